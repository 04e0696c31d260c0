package gesture;

/** What a TouchImagesView is doing with its image: nothing, a fling, or an animated zoom. */
public enum TouchState {
    NONE,
    FLING,
    ANIMATE_ZOOM
}
