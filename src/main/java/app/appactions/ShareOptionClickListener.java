/*
 * Forwards a tap to the owning fragment's processSelectedApps with the stored items, an index of
 * -1, and a channel label chosen by the action: 0 moreoption, 1 bluetooth, 2 email, 3 skype, and
 * any other value googledrive.
 */
package app.appactions;

import android.view.View;

import java.util.ArrayList;

public final class ShareOptionClickListener implements View.OnClickListener {

    public final int action;

    public final AppDetailsFragment owner;

    public final ArrayList items;

    public ShareOptionClickListener(AppDetailsFragment owner, ArrayList items, int action) {
        this.action = action;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Every branch passes -1 as the index, and only the label differs.
                Integer index = Integer.valueOf(-1);
                owner.processSelectedApps(index, "moreoption", items);
                break;
            }
            case 1: {
                Integer index = Integer.valueOf(-1);
                owner.processSelectedApps(index, "bluetooth", items);
                break;
            }
            case 2: {
                Integer index = Integer.valueOf(-1);
                owner.processSelectedApps(index, "email", items);
                break;
            }
            case 3: {
                Integer index = Integer.valueOf(-1);
                owner.processSelectedApps(index, "skype", items);
                break;
            }
            // Any action outside 0 to 3 falls through to this branch.
            default: {
                Integer index = Integer.valueOf(-1);
                owner.processSelectedApps(index, "googledrive", items);
                break;
            }
        }
    }
}
