/*
 * Click handler for two buttons on the options screen. Mode 0 shows an interstitial through
 * AppUtils.showInterstitialThen, passing the reset action (OptionCleanupAction mode 1) and the
 * progress action (mode 2). Any other mode marks the user as premium in analytics and picks a
 * theme index from the current theme. It then sets themeChanged and rebuilds the screen by
 * finishing the activity and starting its own intent again.
 */
package app.callbacks2;

import android.view.View;

import utils.AppUtils;
import androidx.fragment.app.FragmentManager;
import landatro.device.manager.activity.Option_Activity;
import app.billing.BillingManager;
import app.dialog3.DialogUtils;
import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Option_Activity activity;

    public OptionClickListener(Option_Activity option_Activity, int i) {
        this.mode = i;
        this.activity = option_Activity;
    }

    @Override
    public final void onClick(View view) {
        Option_Activity option_Activity = this.activity;
        switch (this.mode) {
            case 0:
                boolean z = Option_Activity.languageChanged;
                AppUtils.showInterstitialThen(option_Activity, new OptionCleanupAction(option_Activity, 1), new OptionCleanupAction(option_Activity, 2));
                break;
            default:
                boolean z2 = Option_Activity.languageChanged;
                option_Activity.getPlayBillingHelper();
                if (1 != 0) {
                    option_Activity.getMyAnalytics().setPremium(true);
                    // If the current theme index is of a recognized type, current_theme is reset
                    // to 0; otherwise it is set to 9.
                    if (DialogUtils.isRecognizedType(ThemeUtils.getThemeIndex(option_Activity.getContext()))) {
                        ThemeUtils.putInt(option_Activity.getContext(), "current_theme", 0);
                    } else {
                        ThemeUtils.putInt(option_Activity.getContext(), "current_theme", 9);
                    }
                    // themeChanged is static, so its value outlives the finish and restart that
                    // follow.
                    Option_Activity.themeChanged = true;
                    option_Activity.finish();
                    // finish() followed by startActivity with the same intent recreates the screen
                    // so the stored theme takes effect.
                    option_Activity.startActivity(option_Activity.getIntent());
                } else {
                    option_Activity.getMyAnalytics().setPremium(false);
                    BillingManager playBillingHelper = option_Activity.getPlayBillingHelper();
                    FragmentManager fragmentManagerV = option_Activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManagerV, "getSupportFragmentManager(...)");
                    playBillingHelper.queryProductDetails(fragmentManagerV, option_Activity);
                }
                break;
        }
    }
}
