/*
 * Handles taps on an InformativeActivity, choosing the behaviour from the action number fixed at
 * construction. Action 0 gates onboarding on the terms checkbox: unchecked shows a toast, while
 * checked stores ALLOW_TERMS and opens the walkthrough marked as onboarding. Action 1 opens
 * WebViewActivity with type "privacy", and any other action opens it with type "terms".
 */
package app.callbacks2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import landatro.device.manager.activity.InformativeActivity;
import landatro.device.manager.activity.WebViewActivity;
import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InformativeClickListener implements View.OnClickListener {
    public final int action;
    public final InformativeActivity activity;

    public InformativeClickListener(InformativeActivity informativeActivity, int i) {
        this.action = i;
        this.activity = informativeActivity;
    }

    @Override
    public void onClick(View view) {
// The label lets the inner switch cases leave both switches at once instead of falling through
// into case 1.
label:
        switch (action) {
            case 0: {
                int flag = InformativeActivity.flag;
                // The step is chosen first and then mapped by ordinal: ordinal 0 shows the toast
                // and ordinal 1 opens the walkthrough, so the enum order of these two constants
                // decides which path runs; any other ordinal throws NoWhenBranchMatchedException.
                OnboardingStep step;
                if (!activity.getBinding().checkBox.isChecked()) {
                    step = OnboardingStep.NEEDS_TERMS_CHECKBOX;
                } else {
                    SharedPreferences.Editor edit = activity.getPrefs().editor;
                    // The acceptance is stored before the walkthrough starts, and apply writes it
                    // in the background.
                    edit.putBoolean("ALLOW_TERMS", true);
                    edit.apply();
                    step = OnboardingStep.WALKTHROUGH;
                }
                int i2 = step.ordinal();
                switch (i2) {
                    case 0: {
                        String string = activity.getString(2131953168);
                        InformativeActivity informativeActivity = activity;
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        informativeActivity.showToast(string);
                        break label;
                    }
                    case 1: {
                        Intent intent = new Intent(activity, WalkthroughActivity.class);
                        // ARG_IS_ONBOARDING set to true marks this launch as part of onboarding
                        // rather than a later visit.
                        intent.putExtra("ARG_IS_ONBOARDING", true);
                        activity.startActivity(intent);
                        break label;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 1:
                int flag = InformativeActivity.flag;
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("type", "privacy"));
                break label;
            default:
                int flag2 = InformativeActivity.flag;
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("type", "terms"));
                break label;
        }
    }
}
