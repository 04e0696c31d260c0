/*
 * Builds one dialog text per instance, picked by index, and serves as the Lazy initializer, so it
 * runs at most once per property. Title and positive label fall back to string resources, while
 * message and negative label fall back to an empty string, which for the negative label makes
 * ConfirmDialogFragment hide that button.
 */
package app.dialog2;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

// Supplies the dialog texts from the arguments, with defaults where missing.
public final class DialogTextProvider implements Function0 {
    public final int index;
    public final ConfirmDialogFragment fragment;

    public DialogTextProvider(ConfirmDialogFragment confirmDialogFragment, int i) {
        this.index = i;
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = this.fragment;
                String str;
                // A fragment made without arguments has a null bundle, and a missing key returns
                // null; both cases fall through to the default.
                BaseBundle bundle = confirmDialogFragment.getArguments();
                if (bundle != null && (str = bundle.getString("ARG_TITLE")) != null) {
                    return str;
                }
                // Fragment.getString needs an attached context, so this branch throws if the title
                // is first read before attach.
                String title = confirmDialogFragment.getString(2131951693);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                return title;
            case 1:
                ConfirmDialogFragment confirmDialogFragment2 = this.fragment;
                String str2;
                BaseBundle bundle2 = confirmDialogFragment2.getArguments();
                if (bundle2 != null && (str2 = bundle2.getString("ARG_MESSAGE")) != null) {
                    return str2;
                }
                // An empty message is still set on its text view, leaving it blank rather than
                // hidden.
                return "";
            case 2:
                ConfirmDialogFragment confirmDialogFragment3 = this.fragment;
                String str3;
                BaseBundle bundle3 = confirmDialogFragment3.getArguments();
                if (bundle3 != null && (str3 = bundle3.getString("ARG_POSITIVE_BTN")) != null) {
                    return str3;
                }
                String positiveLabel = confirmDialogFragment3.getString(2131953025);
                Intrinsics.checkNotNullExpressionValue(positiveLabel, "getString(...)");
                return positiveLabel;
            // Covers index 3 and any index above it.
            default:
                ConfirmDialogFragment confirmDialogFragment4 = this.fragment;
                String str4;
                BaseBundle bundle4 = confirmDialogFragment4.getArguments();
                if (bundle4 != null && (str4 = bundle4.getString("ARG_NEGATIVE_BTN")) != null) {
                    return str4;
                }
                // Empty here is what initViews checks to hide the negative button.
                return "";
        }
    }
}
