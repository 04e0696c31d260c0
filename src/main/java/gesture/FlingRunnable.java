package gesture;

import landatro.device.manager.custom_views.TouchImagesView;
import scroll.FlingScroller;

/**
 * Moves a zoomed TouchImagesView's image with the fling's velocity, one step per animation frame,
 * until the fling ends or reaches the image's edges.
 */
public final class FlingRunnable implements Runnable {
    public final TouchImagesView view;
    public FlingScroller scroller;
    private int lastX;
    private int lastY;

    public FlingRunnable(TouchImagesView view, int velocityX, int velocityY) {
        this.view = view;
        TouchImagesView.setState(view, TouchState.FLING);
        this.scroller = new FlingScroller(view.getContext());
        float zoom = view.getScaleX();
        float width = view.getWidth();
        float height = view.getHeight();
        float pivotX = view.getPivotX();
        float pivotY = view.getPivotY();
        // The image scaled around the pivot must keep covering the view: these are the translations
        // that keep its edges outside the view's bounds.
        int minX = Math.round(Math.min(0f, (width - pivotX) * (1f - zoom)));
        int maxX = Math.round(Math.max(0f, pivotX * (zoom - 1f)));
        int minY = Math.round(Math.min(0f, (height - pivotY) * (1f - zoom)));
        int maxY = Math.round(Math.max(0f, pivotY * (zoom - 1f)));
        this.lastX = Math.round(view.getTranslationX());
        this.lastY = Math.round(view.getTranslationY());
        this.scroller.overScroller.fling(lastX, lastY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void run() {
        if (view.state == TouchState.NONE) {
            // Stopped by a newer fling or gesture.
            scroller.overScroller.forceFinished(true);
            return;
        }
        if (!scroller.overScroller.computeScrollOffset()) {
            TouchImagesView.setState(view, TouchState.NONE);
            return;
        }
        lastX = scroller.overScroller.getCurrX();
        lastY = scroller.overScroller.getCurrY();
        view.setTranslationX(lastX);
        view.setTranslationY(lastY);
        view.postOnAnimation(this);
    }
}
