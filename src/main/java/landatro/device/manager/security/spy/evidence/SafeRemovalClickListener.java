/*
 * Routes taps on SafeRemovalActivity's buttons by an action number fixed at construction. Quick
 * exit and the hotlines screen are launched directly here. Export, share and escalate are
 * delegated to activity methods. Removal and trust only request authentication tagged with the
 * operation.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.Intent;
import android.view.View;

import landatro.device.manager.security.safety.HotlinesActivity;

/**
 * Click listener for the buttons of {@link SafeRemovalActivity}, one per action.
 */
public final class SafeRemovalClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 pick fixed branches; any other value requests authentication for TRUST.
     */
    public final int action;

    public final SafeRemovalActivity activity;

    public SafeRemovalClickListener(SafeRemovalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SafeRemovalActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    // Quick exit: go to the home screen and drop this task.
                    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // FLAG_ACTIVITY_NEW_TASK starts the home screen in its own task, apart
                        // from this one, which is about to be removed.
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // The task is removed even if no home screen could be started.
                    }
                    // Runs after the launch attempt, so the home screen is requested before this
                    // screen goes away.
                    activity.finishAndRemoveTask();
                    return;
                }
            case 1:
                SafeRemovalActivity.onExportClicked(activity);
                return;
            case 2:
                SafeRemovalActivity.onShareClicked(activity);
                return;
            case 3:
                SafeRemovalActivity.onEscalateClicked(activity);
                return;
            case 4:
                activity.startActivity(new Intent(activity, HotlinesActivity.class));
                return;
            case 5:
                activity.requestAuth(PendingAuthAction.REMOVE);
                return;
            default:
                activity.requestAuth(PendingAuthAction.TRUST);
                return;
        }
    }
}
