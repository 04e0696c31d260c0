package app.callbacks2;

import android.content.Intent;
import android.view.View;

import landatro.device.manager.activity.Translation_Help_Activity;
import landatro.device.manager.activity.Translation_Profile_Activity;

/**
 * Click listener of several screens: kind selects the action, owner is the screen it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                // The button of the dialog shown after a translation is sent opens the translator
                // profile form.
                Translation_Help_Activity activity = (Translation_Help_Activity) this.owner;
                activity.startActivity(new Intent(activity.getContext(), Translation_Profile_Activity.class));
                return;
            }
            default:
        }
    }
}
