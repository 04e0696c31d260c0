package providers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a fragment's navigation arguments to NavArgsLazy. The mode tells the fragments apart;
 * each gets its own arguments bundle.
 */
public final class OwnerProvider implements Function0<Bundle> {
    public final Fragment owner;
    public final int mode;

    public OwnerProvider(Fragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.owner.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.owner + " has null arguments");
    }
}
