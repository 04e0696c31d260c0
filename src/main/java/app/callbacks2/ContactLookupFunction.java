/*
 * Serves DuplicateContactsActivity as a one-argument Kotlin function, with the branch fixed by the
 * action code. Action 0 handles a Throwable: it hides the progress bar and shows a long toast.
 * Actions 1 and 2 both map a BackupSnapshot to the Long stored for it in the activity's
 * selectedContacts map. A snapshot with no stored value maps to Long.MAX_VALUE.
 */
package app.callbacks2;

import android.widget.Toast;

import app.databinding.ListContainerBindingBase;
import app.model3.BackupSnapshot;

import landatro.device.manager.activity.DuplicateContactsActivity;

public final class ContactLookupFunction implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final DuplicateContactsActivity activity;

    public ContactLookupFunction(DuplicateContactsActivity duplicateContactsActivity, int i) {
        this.action = i;
        this.activity = duplicateContactsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue;
        long j = Long.MAX_VALUE;
        DuplicateContactsActivity duplicateContactsActivity = this.activity;
        switch (action) {
            case 0:
                Throwable throwable = (Throwable) obj;
                int i = DuplicateContactsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNull(throwable);
                ListContainerBindingBase listContainerBinding = duplicateContactsActivity.binding;
                // Reading binding before it is assigned throws
                // UninitializedPropertyAccessException from the intrinsic call, so the throw null
                // after it only closes the branch.
                if (listContainerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the progress bar is removed from the layout and not just made
                // invisible.
                listContainerBinding.progressBar.setVisibility(8);
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(duplicateContactsActivity.activity, duplicateContactsActivity.getString(2131952812), 1).show();
                return kotlin.Unit.INSTANCE;
            case 1:
                BackupSnapshot backupContactModel = (BackupSnapshot) obj;
                int i2 = DuplicateContactsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupContactModel, "it");
                // get returns null for a snapshot that was never stored, and j then keeps its
                // Long.MAX_VALUE default.
                Long stored = (Long) duplicateContactsActivity.selectedContacts.get(backupContactModel);
                if (stored != null) {
                    j = stored.longValue();
                }
                return Long.valueOf(j);
            // Gives the same result as action 1. For example, a snapshot mapped to 42 yields 42,
            // and an unmapped one yields Long.MAX_VALUE.
            default:
                BackupSnapshot backupContactModel2 = (BackupSnapshot) obj;
                int i3 = DuplicateContactsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupContactModel2, "it");
                Long value = (Long) duplicateContactsActivity.selectedContacts.get(backupContactModel2);
                if (value != null) {
                    longValue = value.longValue();
                } else {
                    longValue = j;
                }
                return Long.valueOf(longValue);
        }
    }
}
