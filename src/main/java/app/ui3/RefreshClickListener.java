package app.ui3;

import android.view.View;

import java.util.ArrayList;

/**
 * caseIndex 0 removes the fragment's selectedItems from the list unless the dialog's box is ticked;
 * every other value starts the task with the list as it stands.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppSelectFragment fragment;
    public final ArrayList items;

    public RefreshClickListener(final AppSelectFragment appSelectFragment, final ArrayList items, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = appSelectFragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                final boolean pendingRefresh = fragment.switchChecked;
                final boolean pendingRefresh2 = fragment.switchChecked;
                // The removal changes the list object passed in, before the task is created, so
                // BulkActionTask receives the reduced list.
                if (!pendingRefresh2) {
                    this.items.removeAll(((AppSelectFragment) fragment).selectedItems);
                }
                new BulkActionTask((AppSelectFragment) fragment, items).execute(new Void[0]);
                return;
            }
            default:
                new BulkActionTask(fragment, items).execute(new Void[0]);
                return;
        }
    }
}
