/*
 * Lazily reads one boolean flag from a GoogleSignInFragment's arguments: index 0 reads
 * forcefull_login, and any other index reads check_drive_permission.
 */
package app.ui;

import android.os.BaseBundle;

public final class ArgFlagSupplier
implements kotlin.jvm.functions.Function0 {
    public final int flagIndex;
    public final GoogleSignInFragment owner;

    public ArgFlagSupplier(GoogleSignInFragment googleSignInFragment, int index) {
        this.flagIndex = index;
        this.owner = googleSignInFragment;
    }

    @Override
    public final Object invoke() {
        GoogleSignInFragment googleSignInFragment = this.owner;
        switch (this.flagIndex) {
            case 0: {
                BaseBundle bundle = googleSignInFragment.getArguments();
                // Without a bundle this flag is false, while the default branch gives true. A
                // bundle lacking the key yields false in both branches, as getBoolean does.
                return bundle != null ? bundle.getBoolean("forcefull_login") : false;
            }
            default: {
                BaseBundle bundle = googleSignInFragment.getArguments();
                return bundle != null ? bundle.getBoolean("check_drive_permission") : true;
            }
        }
    }
}
