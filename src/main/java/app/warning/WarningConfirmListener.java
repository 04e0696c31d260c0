package app.warning;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import app.files.FileItem;

/**
 * The OK button of the file browser's "some apps may not work" warning: it stores the dialog's
 * check box as the "showallwarning" preference (unticked, the warning is not shown again) and
 * then lists the apps that can act on the file.
 */
public final class WarningConfirmListener implements DialogInterface.OnClickListener {
    public final FragmentActivity host;
    public final CheckBox checkBox;
    public final FileItem item;

    public WarningConfirmListener(FragmentActivity host, CheckBox checkBox, FileItem item) {
        this.host = host;
        this.checkBox = checkBox;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceManager.getDefaultSharedPreferences(this.host).edit().putBoolean("showallwarning", this.checkBox.isChecked()).apply();
        com.bumptech.glide.AppHelpers.showOpenWithChooser(this.item, this.host);
    }
}
