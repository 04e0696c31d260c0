/*
 * Keeps MainActivity's toolbar and bottom tab indicator in step with the navigation controller. On
 * each destination change it toggles the logo and the title and shows the destination label as the
 * title. For four known destination ids it also slides the shared indicator to that tab and
 * records an analytics screen view.
 */
package app.callbacks2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import landatro.device.manager.activity.MainActivity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavController controller,
                                           NavDestination destination, Bundle arguments) {
        int n = MainActivity.ZERO;
        // Throws at once if either argument is null, before any view is touched.
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        MainActivity activity = this.activity;
        // home is true only for 2131362793, an id the switch also handles, so that destination
        // both shows the logo and moves the indicator to firstTab.
        final boolean home = destination.getId() == 2131362793;

        final Group logoGroup = activity.getBinding().groupAppLogo;
        Intrinsics.checkNotNullExpressionValue(logoGroup, "groupAppLogo");
        // 0 and 8 are View.VISIBLE and View.GONE; the logo and the title are always set to
        // opposite states.
        logoGroup.setVisibility(home ? 0 : 8);

        final View title = activity.getBinding().toolbarTitleTv;
        Intrinsics.checkNotNullExpressionValue(title, "toolbarTitleTv");
        title.setVisibility(home ? 8 : 0);

        final View view = activity.getBinding().toolbarTitleTv;
        Intrinsics.checkNotNullExpressionValue(view, "toolbarTitleTv");
        // Visibility was just set from home, so every destination except the home one gets its
        // label as the title. String.valueOf turns a null label into the text "null".
        if (view.getVisibility() == 0) {
            final String str = String.valueOf(destination.getLabel());
            activity.getBinding().toolbarTitleTv.setText(str);
        }
        // Each case passes its own tab layout and drawable id to animateIndicator and logs a
        // screen name. Any other id leaves the indicator where it was and logs nothing.
        switch (destination.getId()) {
            case 2131361902:
                final ConstraintLayout constActivity = activity.getBinding().thirdTab;
                Intrinsics.checkNotNullExpressionValue(constActivity, "constActivity");
                final AppCompatImageView imgSel2 = activity.getBinding().indicator;
                Intrinsics.checkNotNullExpressionValue(imgSel2, "imgSelector");
                // All tabs share one indicator view, so each case moves the same image.
                activity.animateIndicator(constActivity, imgSel2, 2131231329);
                activity.getMyAnalytics().trackScreenWithClass("Apps Dashboard", "");
                break;

            case 2131362668:
                final ConstraintLayout constFiles = activity.getBinding().secondTab;
                Intrinsics.checkNotNullExpressionValue(constFiles, "constFiles");
                final AppCompatImageView imgSel = activity.getBinding().indicator;
                Intrinsics.checkNotNullExpressionValue(imgSel, "imgSelector");
                activity.animateIndicator(constFiles, imgSel, 2131231599);
                activity.getMyAnalytics().trackScreenWithClass("Files Dashboard", "");
                break;

            case 2131362793:
                final ConstraintLayout constHome = activity.getBinding().firstTab;
                Intrinsics.checkNotNullExpressionValue(constHome, "constHome");
                final AppCompatImageView imgSel4 = activity.getBinding().indicator;
                Intrinsics.checkNotNullExpressionValue(imgSel4, "imgSelector");
                activity.animateIndicator(constHome, imgSel4, 2131231328);
                activity.getMyAnalytics().trackScreenWithClass("Home", "");
                break;

            case 2131363721:
                final ConstraintLayout constUtility = activity.getBinding().fourthTab;
                Intrinsics.checkNotNullExpressionValue(constUtility, "constUtility");
                final AppCompatImageView imgSel3 = activity.getBinding().indicator;
                Intrinsics.checkNotNullExpressionValue(imgSel3, "imgSelector");
                activity.animateIndicator(constUtility, imgSel3, 2131231601);
                activity.getMyAnalytics().trackScreenWithClass("Utility Dashboard", "");
                break;

            default:
        }
    }
}
