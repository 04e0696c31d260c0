/*
 * Click handler with two behaviours chosen by mode: mode 0 only calls p on the stored
 * CoroutineState with the stored context, and any other mode calls p and then opens
 * FocusModeActivity.
 */
package app.lock;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import landatro.device.manager.ui.focus_mode.FocusModeActivity;
import focusmode.CoroutineState;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final CoroutineState controller;

    public final Context context;

    public ActionClickListener(CoroutineState coroutineState, Context context, int mode) {
        this.mode = mode;
        this.controller = coroutineState;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 takes the default branch.
        switch (mode) {
            case 0:
                CoroutineState coroutineState = this.controller;
                // Throws NullPointerException here when controller is null, before p is reached.
                coroutineState.getClass();
                coroutineState.p(this.context);
                return;
            default:
                CoroutineState focusController = this.controller;
                Context context = this.context;
                focusController.p(context);
                Intent intent = new Intent(context, FocusModeActivity.class).setFlags(268468224);
                // p has already run when context is null; only the activity launch is skipped.
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
