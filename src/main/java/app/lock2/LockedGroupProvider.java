/*
 * Two lazily run suppliers for PermissionFragment, chosen by the variant number given at
 * construction.
 */
package app.lock2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockedGroupProvider implements Function0 {
    public final int variant;
    public final PermissionFragment fragment;

    public LockedGroupProvider(PermissionFragment permissionFragment, int i) {
        this.variant = i;
        this.fragment = permissionFragment;
    }

    // Variant 0 builds the state for the stored locked group; any other clears the fragment's state.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PermissionFragment permissionFragment = this.fragment;
                // A missing key gives the empty default, and a null result is also turned into an
                // empty id below, so GroupAdapter never receives null.
                String string = permissionFragment.serviceStarter().prefs.getString("locked_group_id", "");
                return new GroupAdapter(
                        permissionFragment,
                        string != null ? string : "",
                        permissionFragment);
            default:
                // Returns Unit, so callers of this variant get no value back.
                this.fragment.clearState();
                return Unit.INSTANCE;
        }
    }
}
