package app.callbacks2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import landatro.device.manager.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavController;
import navigation.NavDestination;

/**
 * Keeps the toolbar and the selector image in step with the current navigation destination.
 */
public final class NavDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDestinationChanged(final NavController controller,
                                           NavDestination destination) {
        int n = MainActivity.ZERO;
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        MainActivity activity = this.activity;
        // The home destination shows the logo group and hides the title. Every other destination
        // does the reverse.
        final boolean home = destination.id == 2131362793;

        final Group logoGroup = activity.getBinding().groupAppLogo;
        Intrinsics.checkNotNullExpressionValue(logoGroup, "groupAppLogo");
        logoGroup.setVisibility(home ? 0 : 8);

        final View title = activity.getBinding().toolbarTitleTv;
        Intrinsics.checkNotNullExpressionValue(title, "toolbarTitleTv");
        title.setVisibility(home ? 8 : 0);

        final View view = activity.getBinding().toolbarTitleTv;
        Intrinsics.checkNotNullExpressionValue(view, "toolbarTitleTv");
        // Title text is set only while the title is visible, so home keeps the previous text. A
        // null label shows as "null" through String.valueOf.
        if (view.getVisibility() == 0) {
            final String str = String.valueOf(destination.label);
            activity.getBinding().toolbarTitleTv.setText(str);
        }
        // Each known destination moves the shared selector image onto its own layout and logs one
        // analytics event. Unknown destinations leave the selector where it was.
        switch (destination.id) {
            case 2131361902:
                final ConstraintLayout constActivity = activity.getBinding().constActivity;
                Intrinsics.checkNotNullExpressionValue(constActivity, "constActivity");
                final AppCompatImageView imgSel2 = activity.getBinding().imgSelector;
                Intrinsics.checkNotNullExpressionValue(imgSel2, "imgSelector");
                activity.animateLayoutTransition(constActivity, imgSel2, 2131231329);
                activity.getAnalytics().logEvent("Apps Dashboard", "");
                break;

            case 2131362668:
                final ConstraintLayout constFiles = activity.getBinding().constFiles;
                Intrinsics.checkNotNullExpressionValue(constFiles, "constFiles");
                final AppCompatImageView imgSel = activity.getBinding().imgSelector;
                Intrinsics.checkNotNullExpressionValue(imgSel, "imgSelector");
                activity.animateLayoutTransition(constFiles, imgSel, 2131231599);
                activity.getAnalytics().logEvent("Files Dashboard", "");
                break;

            // Same id as the home check above. Changing one without the other splits logo
            // visibility from selector position.
            case 2131362793:
                final ConstraintLayout constHome = activity.getBinding().constHome;
                Intrinsics.checkNotNullExpressionValue(constHome, "constHome");
                final AppCompatImageView imgSel4 = activity.getBinding().imgSelector;
                Intrinsics.checkNotNullExpressionValue(imgSel4, "imgSelector");
                activity.animateLayoutTransition(constHome, imgSel4, 2131231328);
                activity.getAnalytics().logEvent("Home", "");
                break;

            case 2131363721:
                final ConstraintLayout constUtility = activity.getBinding().constUtility;
                Intrinsics.checkNotNullExpressionValue(constUtility, "constUtility");
                final AppCompatImageView imgSel3 = activity.getBinding().imgSelector;
                Intrinsics.checkNotNullExpressionValue(imgSel3, "imgSelector");
                activity.animateLayoutTransition(constUtility, imgSel3, 2131231601);
                activity.getAnalytics().logEvent("Utility Dashboard", "");
                break;

            default:
        }
    }
}
