package pager;

/** A listener that may attach to this view to be notified of page changes. */
public interface PageChangeListener {

    /**
     * The position is a float, and the second argument is in pixels.
     */
    void onPageScrolled(float position, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
