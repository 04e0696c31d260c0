package utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Tab pages fade and shrink slightly as they slide out, and grow back as they slide in. */
public class PageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setAlpha(1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
