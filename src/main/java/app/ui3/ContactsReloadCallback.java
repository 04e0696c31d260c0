package app.ui3;

import android.view.View;

import java.util.List;

import app.model3.BackupSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the reloaded contacts of the SIM tab: they become its full list, the SIM entries are
 * picked out again and the list redrawn. A fragment whose view is gone only keeps the list.
 */
public final class ContactsReloadCallback implements Function1 {
    public final AppSelectFragment owner;

    public ContactsReloadCallback(AppSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSelectFragment fragment = this.owner;
        fragment.mArrayList = (List<BackupSnapshot>) obj;
        if (fragment.rootView != null && fragment.adapter != null) {
            fragment.filterAndSort();
            fragment.adapter.notifyDataSetChanged();
            if (fragment.mainProgress != null) {
                fragment.mainProgress.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
