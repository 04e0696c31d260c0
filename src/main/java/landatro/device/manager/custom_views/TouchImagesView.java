package landatro.device.manager.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.GestureHandler;
import gesture.FlingRunnable;
import gesture.TouchState;

/**
 * The full-size image view of the media screens (media_activity's image pager). It shows its image
 * as an ImageView does. GestureHandler (type 1) drives its double-tap zoom (DoubleTapZoom) and its
 * flings (FlingRunnable) through the members at the end; its touches go to that handler.
 */
public class TouchImagesView extends AppCompatImageView {

    public TouchImagesView(Context context) {
        this(context, null);
    }

    public TouchImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImagesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The view's touches, read by GestureHandler type 1. */
    private final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureHandler(this, 1));

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** The running fling, kept so the next fling can stop it. */
    public FlingRunnable fling;
    /** Optional listener that also sees taps and double taps. */
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public TouchState state = TouchState.NONE;
    public float currentZoom = 1f;
    public float minZoom = 1f;
    public float maxZoom = 3f;

    public static void setState(TouchImagesView view, TouchState state) {
        view.state = state;
    }

    /** Scales the view's image to zoom around (focusX, focusY); back at minZoom it is centred again. */
    public void zoomTo(float zoom, float focusX, float focusY) {
        this.currentZoom = zoom;
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(zoom);
        setScaleY(zoom);
        if (zoom <= this.minZoom) {
            setTranslationX(0f);
            setTranslationY(0f);
        }
    }

}
