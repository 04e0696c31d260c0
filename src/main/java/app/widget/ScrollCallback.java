package app.widget;

/** Told how far a pager has scrolled: the offset within the page (0 to 1) and the page's position. */
public interface ScrollCallback {
    void onScroll(float offset, int position);
}
