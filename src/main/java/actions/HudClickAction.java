package actions;

import android.app.Service;
import android.view.View;

/**
 * Buttons of the HUD message overlay: kind 0 is the dismiss button, kind 1 the close icon. Both
 * stop the service, whose onDestroy takes the overlay off the screen.
 */
public final class HudClickAction implements View.OnClickListener {
    public final Service service;
    public final int kind;

    public HudClickAction(Service service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.service.stopSelf();
                return;
            default:
                this.service.stopSelf();
                return;
        }
    }
}
