/*
 * Closes the browser fragment's options popup when a touch lands outside it. It consumes that
 * outside touch by returning true and leaves every other event to normal handling.
 */
package app.filebrowser;

import android.view.MotionEvent;
import android.view.View;

public final class DismissTouchListener implements View.OnTouchListener {
    public final int v;
    public final FileBrowserFragment2 ctx;

    public DismissTouchListener(final FileBrowserFragment2 ctx, int v) {
        this.v = v;
        this.ctx = ctx;
    }
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        switch(v) {
            case 0:
                // ACTION_OUTSIDE reports a touch beyond the popup's window; returning true after
                // the dismiss marks it as handled.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    ctx.optionsPopup.dismiss();
                    return true;
                }
                return false;
            default:
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    ctx.optionsPopup.dismiss();
                    return true;
                }
                return false;
        }
    }

}
