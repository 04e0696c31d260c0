/*
 * Base preference screen that listens for shared preference changes and offers a static lookup of
 * the default start directory for picking files.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import landatro.device.manager.filemanager.IntentFilterActivity;

public abstract class BasePreferenceActivity extends PreferenceActivity implements OnSharedPreferenceChangeListener {
    public final static int defaultFlag=0;
    public static String getDefaultPickFilePath(IntentFilterActivity pickFileActivity)
    {
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(pickFileActivity);
        // Only when "defaultpickfilepath" is unset does this fall back to the external storage
        // root if it is mounted, or to "/" otherwise.
        return prefs.getString("defaultpickfilepath",
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStorageDirectory().getAbsolutePath() : "/");
    }
}
