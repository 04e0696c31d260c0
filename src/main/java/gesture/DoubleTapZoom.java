package gesture;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import landatro.device.manager.custom_views.TouchImagesView;

/** Animates a TouchImagesView from its current zoom to targetZoom around the tapped point. */
public final class DoubleTapZoom implements Runnable {
    private static final float DURATION_MS = 500f;

    private final TouchImagesView view;
    private final float startZoom;
    private final float targetZoom;
    private final float focusX;
    private final float focusY;
    private final long startTime;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    // stretchImageToSuper: when true the zoom may go past the view's min/max limits.
    public DoubleTapZoom(TouchImagesView view, float targetZoom, float focusX, float focusY, boolean stretchImageToSuper) {
        this.view = view;
        TouchImagesView.setState(view, TouchState.ANIMATE_ZOOM);
        this.startZoom = view.currentZoom;
        this.targetZoom = stretchImageToSuper ? targetZoom : Math.max(view.minZoom, Math.min(view.maxZoom, targetZoom));
        this.focusX = focusX;
        this.focusY = focusY;
        this.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void run() {
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / DURATION_MS);
        float zoom = startZoom + (targetZoom - startZoom) * interpolator.getInterpolation(t);
        view.zoomTo(zoom, focusX, focusY);
        if (t < 1f) {
            view.postOnAnimation(this);
        } else {
            TouchImagesView.setState(view, TouchState.NONE);
        }
    }
}
