/*
 * Back-press gate and consent callback for MainActivity. isBackAllowed first picks a BackAction.
 * It collapses the header when the motion layout is at its end state, and otherwise tries to pop
 * the navigation stack. When nothing can be popped, it runs a double-press check against the
 * activity's exitState. The action's ordinal is then mapped to a boolean result, and only one case
 * returns false. onConsentInfoUpdateSuccess skips the form when ads can already be requested, and
 * otherwise asks the platform to load and show it if required.
 */
package app.callbacks2;

import landatro.device.manager.R;
import landatro.device.manager.activity.MainActivity;

import backpress.BackAction;
import app.core.BackGate;
import app.core.CacheState;
import app.databinding.MotionMainBinding;
import app.media.MediaUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.NoWhenBranchMatchedException;

public final class MainExitHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener, BackGate {
    public final MainActivity activity;

    public MainExitHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isBackAllowed() {
        int zero = MainActivity.ZERO;
        MainActivity mainActivity = this.activity;
        boolean atEnd = mainActivity.getBinding().motionLayout.getCurrentState() == mainActivity.getBinding().motionLayout.getEndState();
        CacheState doubleBack = mainActivity.exitState;
        BackAction action = BackAction.NAV_POPPED;
        if (atEnd) {
            action = BackAction.COLLAPSE_HEADER;
        } else {
            int unusedZero = MainActivity.ZERO;
            // popBackStack runs for its effect. When it pops a screen, the action stays
            // NAV_POPPED.
            if (!MediaUtils.findNavController(mainActivity).popBackStack()) {
                // A second press within the timeout exits, the first one only shows a hint
                long now = ((Number) doubleBack.cache.invoke()).longValue();
                Long lastUpdated = doubleBack.lastUpdated;
                // Example with a 2000 ms timeout: a press at 10000 stores 10000 and shows the
                // hint. A press at 11500 is 1500 later and exits. A press at 12500 would instead
                // show the hint again and restart the window.
                if (lastUpdated == null || now - lastUpdated >= doubleBack.timeoutMillis) {
                    doubleBack.lastUpdated = now;
                    action = BackAction.SHOW_EXIT_HINT;
                } else {
                    action = BackAction.EXIT;
                }
            }
        }
        // The switch works on ordinals, so its cases depend on the declaration order of
        // BackAction. Reordering that enum would change which action collapses the header, shows
        // the hint, or returns false.
        switch (action.ordinal()) {
            case 0:
                mainActivity.getBinding().motionLayout.transitionToStart();
                return true;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                MotionMainBinding binding = mainActivity.getBinding();
                String string = mainActivity.getString(R.string.double_click);
                // -1 is Snackbar.LENGTH_SHORT. The bottom navigation view gives Snackbar a view to
                // find its parent from.
                Snackbar.make(binding.bottomNavigation, string, -1).show();
                return true;
            default:
                // Thrown for any ordinal that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        int zero = MainActivity.ZERO;
        ConsentFormListener consentFormListener = new ConsentFormListener();
        MainActivity mainActivity = this.activity;
        // When ads can already be requested, the listener is called directly with a null error, so
        // its follow-up runs without showing a form.
        if (UserMessagingPlatform.getConsentInformation(mainActivity).canRequestAds()) {
            consentFormListener.onConsentFormDismissed(null);
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, consentFormListener);
    }
}
