package app.ui.touch;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

import app.theme.ThemeSettings;
import app.ui.folder.ThumbViewHolder;

/**
 * Press feedback of the keypad's thumbnail (delete) cell: while the finger is down the icon is
 * dimmed, and on release or cancel it gets the settings' color back. The touch is not consumed, so
 * the cell's click and long-click listeners still run.
 */
public final class TouchListener implements View.OnTouchListener {
    public final ThumbViewHolder holder;

    public TouchListener(ThumbViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ThemeSettings settings = (ThemeSettings) this.holder.adapter.settings;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.holder.thumbnail.setImageAlpha(128);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.holder.thumbnail.setImageAlpha(255);
            if (settings != null) {
                this.holder.thumbnail.setColorFilter(settings.color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        return false;
    }
}
