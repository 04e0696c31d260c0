/*
 * Click listener for MainActivity's header motion layout. Kind 0 always sends the layout to its
 * start state, and any other kind toggles it between start and end.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.MainActivity;

public final class MainDrawerClickListener implements View.OnClickListener {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final MainActivity activity;

    public MainDrawerClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int zero = MainActivity.ZERO;
                activity.getBinding().motionLayout.transitionToStart();
                return;
            }
            default: {
                int zero = MainActivity.ZERO;
                // Toggles the header between its start and end state
                if (activity.getBinding().motionLayout.getCurrentState() == activity.getBinding().motionLayout.getStartState()) {
                    activity.getBinding().motionLayout.transitionToEnd();
                    return;
                } else {
                    activity.getBinding().motionLayout.transitionToStart();
                    return;
                }
            }
        }
    }
}
