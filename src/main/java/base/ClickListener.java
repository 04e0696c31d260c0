package base;

import android.view.View;

import landatro.device.manager.activity.JunkFilesActivity;

/**
 * The junk screen's button clicks; the kind picks the button. Kind 0 (clean): cleans when a group
 * is selected, else reports that nothing is to clean. Kind 1 (the start card): asks for storage
 * access first.
 */
public final class ClickListener implements View.OnClickListener {
    public final JunkFilesActivity activity;
    public final int kind;

    public ClickListener(JunkFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                boolean selected = false;
                for (models.JunkGroup group : activity.getJunkItems()) {
                    selected |= group.getChecked();
                }
                if (selected) {
                    activity.refreshJunkFiles(true);
                } else {
                    activity.onNothingToClean();
                }
                return;
            }
            default:
                activity.showStoragePermissionDialog();
        }
    }
}
