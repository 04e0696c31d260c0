/*
 * Supplies arguments read lazily for UsageLimitDialogFragment. Kind 0 yields the "packageName"
 * string and any other kind yields the "Time" long, so callers get either a String or a Long.
 */
package app.dialog;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class BundleValueSupplier implements Function0 {
    public final int kind;
    public final UsageLimitDialogFragment fragment;

    public BundleValueSupplier(UsageLimitDialogFragment usageLimitDialogFragment, int i) {
        this.kind = i;
        this.fragment = usageLimitDialogFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Kind 0 falls back to "" when the arguments bundle or the key is missing, so the lazy
        // value is never null.
        switch (this.kind) {
            case 0:
                BaseBundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    String string = bundle.getString("packageName");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            default:
                BaseBundle bundle2 = this.fragment.getArguments();
                // BaseBundle.getLong returns 0 for a missing key, so "" comes back only when there
                // is no arguments bundle at all.
                return bundle2 != null ? Long.valueOf(bundle2.getLong("Time")) : "";
        }
    }
}
