/*
 * Acts as a gesture listener whose behavior is chosen by the type given at construction, with
 * owner cast to the class that type expects. Type 0 treats owner as a TouchListener and turns
 * long, fast swipes into actions, stopping the host's audio playback on a leftward swipe. Type 1
 * treats owner as a TouchImagesView. Its flings restart the view's fling animation, double taps
 * toggle its zoom, and taps and long presses go to the view or its optional double-tap listener.
 * Other types, and callbacks a type does not handle, use the SimpleOnGestureListener defaults.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import landatro.device.manager.custom_views.TouchImagesView;
import landatro.device.manager.ui.AudioPlayerFragment;
import gesture.DoubleTapZoom;
import gesture.FlingRunnable;
import gesture.TouchListener;
import gesture.TouchState;
import scroll.FlingScroller;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    /**
     * Tested in every override: 0 for swipe handling, 1 for the zoomable image view, anything else
     * for the base behavior.
     */
    public final int type;
    /**
     * A wrong class for the type throws ClassCastException when a handled callback runs, except
     * inside the type 0 fling, which catches it.
     */
    public final Object owner;

    public GestureHandler(Object me, int target) {
        super();
        this.type = target;
        this.owner = me;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        // Type 0 claims every down event; if a touch handler returns the detector's result, false
        // here would end the stream before a fling is seen.
        switch (this.type) {
            case 0:
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.type) {
            case 0:
                try {
                    // Deltas run from gesture start to end, so positive x is a rightward swipe and
                    // positive y a downward one.
                    float y = e2.getY() - e1.getY();
                    float x = e2.getX() - e1.getX();
                    // The larger axis decides the direction. For example, dx 250 with dy 20 is
                    // horizontal and counts only if the velocity is also above 100 px/s. A
                    // horizontal swipe that fails these limits returns false without trying the
                    // vertical test.
                    if (Math.abs(x) > Math.abs(y)) {
                        if (Math.abs(x) > 100.0f && Math.abs(velocityX) > 100.0f) {
                            // Rightward swipes do nothing beyond the null check that getClass
                            // makes on owner; leftward swipes need owner.host to be an
                            // AudioPlayerFragment.
                            if (x > 0.0f) {
                                ((TouchListener) this.owner).getClass();
                            } else {
                                ((AudioPlayerFragment) ((TouchListener) this.owner).host).stopPlayback();
                            }
                            return true;
                        }
                    } else if (Math.abs(y) > 100.0f && Math.abs(velocityY) > 100.0f) {
                        // Both vertical directions are consumed with no action.
                        if (y > 0.0f) {
                            ((TouchListener) this.owner).getClass();
                        } else {
                            ((TouchListener) this.owner).getClass();
                        }
                        return true;
                    }
                } catch (Exception e) {
                    // A failed cast or a throw from stopPlayback ends here, and the fling reports
                    // false.
                    e.printStackTrace();
                }
                return false;
            case 1:
                // The running fling is stopped before a new one starts: the view goes back to NONE
                // and its scroller is forced to finish.
                FlingRunnable fling = ((TouchImagesView) this.owner).fling;
                if (fling != null && ((FlingScroller) fling.scroller) != null) {
                    TouchState none = TouchState.NONE;
                    TouchImagesView.setState(((TouchImagesView) fling.view), none);
                    ((OverScroller) ((FlingScroller) fling.scroller).overScroller).forceFinished(true);
                }
                TouchImagesView touchImagesView = (TouchImagesView) this.owner;
                // Velocities are truncated to ints. The runnable is posted for the next animation
                // frame and stored so the next fling can stop it.
                FlingRunnable newFling = new FlingRunnable(touchImagesView, (int) velocityX, (int) velocityY);
                touchImagesView.postOnAnimation(newFling);
                touchImagesView.fling = newFling;
                return super.onFling(e1, e2, velocityX, velocityY);
            /* Not compiled: PhotoView's PhotoViewAttacher gesture listener (its private long-click listener and image view; no public form, no app code makes kind 2).
            case 2:
                ((N4.m_2) this.owner).getClass();
                return false;
            */
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        switch (this.type) {
            // Routes to the view's own long-click handling, so its OnLongClickListener runs.
            case 1:
                ((TouchImagesView) this.owner).performLongClick();
                return;
            /* Not compiled: PhotoView's PhotoViewAttacher (kind 2) and CameraView's TapGestureFinder (kind 3) gesture listeners (their private fields; no public form, no app code makes these kinds).
            case 2:
                N4.m_2 controller = (N4.m_2) this.owner;
                View.OnLongClickListener onLongClickListener = controller.F;
                if (onLongClickListener != null) {
                    // Without a listener the long press is ignored. With one, the listener
                    // receives controller.w as the view.
                    onLongClickListener.onLongClick(controller.w);
                    return;
                }
                return;
            case 3:
                Va.g_2 gestureState = (Va.g_2) this.owner;
                // Long press and single tap up both set e to true; only b tells them apart.
                gestureState.e = true;
                gestureState.b = Va.a_2.LONG_TAP;
                return;
            */
            default:
                super.onLongPress(e);
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (this.type) {
            /* Not compiled: CameraView's TapGestureFinder gesture listener (its private fields; no public form, no app code makes kind 3).
            case 3:
                Va.g_2 gestureState = (Va.g_2) this.owner;
                gestureState.e = true;
                gestureState.b = Va.a_2.TAP;
                return true;
            */
            default:
                return super.onSingleTapUp(e);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        boolean onDoubleTap;
        switch (this.type) {
            // The view's listener sees the tap first; the view then zooms itself only while idle
            // in NONE.
            case 1:
                TouchImagesView touchImagesView = (TouchImagesView) this.owner;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImagesView.doubleTapListener;
                if (onDoubleTapListener != null) {
                    onDoubleTap = onDoubleTapListener.onDoubleTap(e);
                } else {
                    onDoubleTap = false;
                }
                TouchImagesView touchImagesView2 = (TouchImagesView) this.owner;
                TouchState state = touchImagesView2.state;
                TouchState none = TouchState.NONE;
                // In any other touch state the zoom is skipped and the listener's result is
                // returned, or false when there is no listener.
                if (state == none) {
                    float current = touchImagesView2.currentZoom;
                    float min = touchImagesView2.minZoom;
                    // Uses exact float equality: with min 1 and max 3, zoom 1 goes to 3, while 3
                    // or any in-between value such as 2.2 goes back to 1.
                    float targetZoom = current == min ? touchImagesView2.maxZoom : min;
                    TouchImagesView touchImagesView3 = (TouchImagesView) this.owner;
                    DoubleTapZoom zoom = new DoubleTapZoom(touchImagesView3, targetZoom, e.getX(), e.getY(), false);
                    // Counts as handled even when the listener returned false.
                    touchImagesView.postOnAnimation(zoom);
                    return true;
                }
                return onDoubleTap;
            default:
                return super.onDoubleTap(e);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent e) {
        switch (this.type) {
            // Forwards each event of the double-tap gesture only to the listener, returning false
            // without one.
            case 1:
                GestureDetector.OnDoubleTapListener onDoubleTapListener = ((TouchImagesView) this.owner).doubleTapListener;
                if (onDoubleTapListener != null) {
                    return onDoubleTapListener.onDoubleTapEvent(e);
                }
                return false;
            default:
                return super.onDoubleTapEvent(e);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.type) {
            // With no listener, a confirmed single tap becomes a normal click. With a listener,
            // that listener gets the tap instead and performClick is not called.
            case 1:
                TouchImagesView touchImagesView = (TouchImagesView) this.owner;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImagesView.doubleTapListener;
                if (onDoubleTapListener == null) {
                    return touchImagesView.performClick();
                }
                return onDoubleTapListener.onSingleTapConfirmed(e);
            default:
                return super.onSingleTapConfirmed(e);
        }
    }
}
