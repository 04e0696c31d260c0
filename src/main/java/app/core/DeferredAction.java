package app.core;

import android.view.View;

/**
 * The view update that AppUtils.postUpdate posts to a view's UI thread: kind 0 shows the view
 * when state is true and hides it (GONE) when false.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final View view;
    public final boolean state;

    public DeferredAction(int kind, View view, boolean state) {
        this.kind = kind;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.view.setVisibility(this.state ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
