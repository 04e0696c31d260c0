package app.listeners2;

import android.app.Service;
import android.view.View;

/**
 * One click listener for many owners; kind says which owner it was made for and what a click
 * does. Kind 14: the app-statistics overlay service (HUDAppStat); a tap anywhere on it stops the
 * service, whose onDestroy removes the overlay.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DispatchClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 14:
                ((Service) this.owner).stopSelf();
                return;
            default:
                throw new IllegalStateException("no click action for kind " + this.kind);
        }
    }
}
