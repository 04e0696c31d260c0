package navigation;

import android.app.Activity;
import android.content.Intent;

import landatro.device.manager.activity.ProminentDisclosureActivity;

/**
 * Opens the data-use disclosure that leads to the usage-access settings; the disclosure answers
 * RESULT_OK to requestCode once the user comes back from the settings screen.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void launchForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ProminentDisclosureActivity.class), requestCode);
    }

    /**
     * The app-details sheet's name for the same step: the disclosure, then usage access.
     */
    public static void openForResult(Activity activity, int requestCode) {
        launchForResult(activity, requestCode);
    }

    /**
     * The usage-access option's name for the same step.
     */
    public static void open(Activity activity, int requestCode) {
        launchForResult(activity, requestCode);
    }
}
