package gestures;

import android.annotation.SuppressLint;
import android.content.ContextWrapper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.core.GestureHandler;

/**
 * Swipe detection on the audio player's panel: GestureHandler (type 0) reads each fling and a
 * leftward swipe stops playback in host.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object host;
    private final GestureDetector detector;

    public TouchListener(Object host, ContextWrapper context) {
        this.host = host;
        this.detector = new GestureDetector(context, new GestureHandler(this, 0));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
