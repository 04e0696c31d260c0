/*
 * Tests whether a BackupSnapshot is in a given set, as a Kotlin predicate passed to removeAll.
 * Both action codes return the same answer. Membership follows the set's own rules, so with an
 * identity-based set only the same object matches.
 */
package app.callbacks2;

import landatro.device.manager.activity.DuplicateContactsActivity;

import app.model3.BackupSnapshot;

import java.util.Set;

public final class SelectionPredicate implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final Set selected;

    public SelectionPredicate(int i, Set set) {
        this.action = i;
        this.selected = set;
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = this.selected;
        int i = this.action;
        BackupSnapshot backupContactModel = (BackupSnapshot) obj;
        switch (i) {
            case 0:
                int i2 = DuplicateContactsActivity.DEFAULT_INDEX;
                // A null snapshot makes checkNotNullParameter throw before the lookup.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupContactModel, "it");
                return Boolean.valueOf(set.contains(backupContactModel));
            default:
                int i3 = DuplicateContactsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupContactModel, "it");
                return Boolean.valueOf(set.contains(backupContactModel));
        }
    }
}
