package pager;

import androidx.viewpager.widget.ViewPager;

/** A listener that may attach to this view to be notified of page changes. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    /**
     * The position is a float, and the second argument is in pixels.
     */
    void onPageScrolled(float position, int positionOffsetPixels);

    /**
     * ViewPager's form: the page and the fraction scrolled past it make the float position.
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position + positionOffset, positionOffsetPixels);
    }

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
