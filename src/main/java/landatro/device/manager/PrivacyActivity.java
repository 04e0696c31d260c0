/*
 * Shows the privacy settings screen: two checkboxes mirror stored preferences for keeping
 * uninstall history and call logs, and a text entry clears the app cache. Turning a checkbox on
 * just stores the preference. Turning it off opens a confirmation dialog whose callbacks either
 * restore the box or disable the preference and wipe the matching database tables. The database is
 * opened and closed around each wipe rather than held open. Cache clearing goes through
 * deleteRecursive, and a toast appears only when every file and the cache folder itself were
 * deleted.
 */
package landatro.device.manager;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import common.AppUtils;
import database.AppDatabase;

import java.io.File;

import utils.AppPreferences;
import utils.DialogUtils;

/**
 * Class for privacy activity
 */
public class PrivacyActivity extends AppCompatActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Set to this activity in initViews; the dialog callbacks and clearAppCache use it for
     * resources and toasts.
     */
    private Context context;
    private TextView titleView, clearRecycleBinText;
    private CheckBox uninstallHistoryCheckBox, callLogCheckBox;
    private ImageButton backButton;
    private AppPreferences preferences;
    private AppDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
        initViews();
    }

    /**
     * Method to define views
     */
    private void initViews() {
        context = this;
        preferences = new AppPreferences(context);
        database = new AppDatabase(context);
        titleView = (TextView) findViewById(R.id.titleTxt);
        titleView.setText(context.getResources().getString(R.string.privacy_menu));

        clearRecycleBinText = (TextView) findViewById(R.id.clrRecycleBinTxt);
        clearRecycleBinText.setOnClickListener(this);

        uninstallHistoryCheckBox = (CheckBox) findViewById(R.id.uninstallHistoryChkBox);
        callLogCheckBox = (CheckBox) findViewById(R.id.callLogChkBox);

        // Stored values are applied before the listeners are attached below, so restoring the
        // state on creation does not fire onCheckedChanged and cannot open a confirmation dialog.
        uninstallHistoryCheckBox.setChecked(preferences.isUninstallHistoryEnabled());
        callLogCheckBox.setChecked(preferences.isCallLogEnabled());

        uninstallHistoryCheckBox.setOnCheckedChangeListener(this);
        callLogCheckBox.setOnCheckedChangeListener(this);

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the off transition asks for confirmation; the preference keeps its old value until
        // one of the dialog callbacks runs.
        switch (buttonView.getId()) {
            case R.id.uninstallHistoryChkBox:
                if (!isChecked) {
                    DialogUtils.showConfirmDialog(context, context.getResources()
                            .getString(R.string.app_uninstall_history_clear), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-checking fires onCheckedChanged again with isChecked true, which
                            // takes the else branch and stores true as well, so the next line
                            // repeats that write.
                            uninstallHistoryCheckBox.setChecked(true);
                            preferences.setUninstallHistoryEnabled(true);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            preferences.setUninstallHistoryEnabled(false);
                            // Both the uninstall and install histories are cleared under the
                            // single uninstall-history setting, between one open and close of the
                            // database.
                            database.open();
                            database.clearUninstallHistory();
                            database.clearInstallHistory();
                            database.close();
                        }
                    });
                } else {
                    preferences.setUninstallHistoryEnabled(isChecked);
                }
                break;
            case R.id.callLogChkBox:
                if (!isChecked) {
                    DialogUtils.showConfirmDialog(context, context.getResources()
                            .getString(R.string.call_log_backup_clear), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As with the other box, this setChecked call re-enters
                            // onCheckedChanged through the else branch.
                            callLogCheckBox.setChecked(true);
                            preferences.setCallLogEnabled(true);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            preferences.setCallLogEnabled(false);
                            database.open();
                            database.clearCallLogs();
                            database.close();
                        }
                    });
                } else {
                    preferences.setCallLogEnabled(isChecked);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
            case R.id.clrRecycleBinTxt:
                DialogUtils.showConfirmDialog(context, context.getResources()
                        .getString(R.string.sure_to_clear_app_cache), new View.OnClickListener() {
                    // The first callback does nothing, leaving the cache untouched.
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clearAppCache(context);
                    }
                });

                break;
        }
    }

    /*
     *
     * Clear data in the cache folder of the given context
     */
    public void clearAppCache(Context context) {
        try {
            // The cache folder itself is passed in, so deleteRecursive also deletes that folder
            // after its contents, and the toast needs that final delete to succeed too. Any
            // exception ends the method with no toast and no message.
            File dir = context.getCacheDir();

            if (deleteRecursive(dir)) {
                AppUtils.showToast(this.context, this.context.getResources()
                        .getString(R.string.cache_cleared_successfully));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Method to delete files or folders in cache recursively
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        // Depth-first delete that stops at the first failure and returns false, leaving later
        // entries in place. For example, a folder holding a.txt and sub/b.txt deletes a.txt, then
        // b.txt, then sub, then the folder, and returns true. A null path, or one that is neither
        // a file nor a directory, returns false.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // list() gives null when the folder cannot be read, which counts as failure.
            if (children == null) return false;
            for (String child : children) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile())
            return fileOrDirectory.delete();
        else
            return false;
    }
}
