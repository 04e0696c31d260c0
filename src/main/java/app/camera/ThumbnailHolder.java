package app.camera;

/**
 * Holds the views waiting for a loaded thumbnail until the main thread sets it (TaskDispatcher
 * kind 22 consumes and clears them).
 */
public final class ThumbnailHolder {
    public Object pendingViews;
}
