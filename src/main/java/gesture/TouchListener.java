package gesture;

import android.annotation.SuppressLint;
import android.content.ContextWrapper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.core.GestureHandler;

/**
 * Swipe detection on a panel: touches go to a GestureDetector whose listener is GestureHandler
 * kind 0, which reads host (the panel's fragment) on a leftward swipe.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object host;
    public final GestureDetector gestureDetector;

    public TouchListener(Object host, ContextWrapper context) {
        this.host = host;
        this.gestureDetector = new GestureDetector(context, new GestureHandler(this, 0));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }
}
