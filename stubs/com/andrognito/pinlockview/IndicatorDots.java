// Stand-in for com.andrognito.pinlockview.IndicatorDots (PinLockView, not served here): a row of
// dots that shows how many PIN digits are entered. FIXED shows one dot per digit of the PIN length
// and fills as many as are entered; FILL and FILL_WITH_ANIMATION show only the entered digits.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {
    public @interface IndicatorType {
        int FIXED = 0;
        int FILL = 1;
        int FILL_WITH_ANIMATION = 2;
    }

    private int indicatorType = IndicatorType.FIXED;
    private int pinLength = 4;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        rebuild();
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(int type) {
        indicatorType = type;
        rebuild();
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        rebuild();
    }

    /** Shows the given number of entered digits. */
    void updateDot(int length) {
        filled = Math.max(0, Math.min(length, pinLength));
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(12 * density);
        int margin = Math.round(6 * density);
        int count = indicatorType == IndicatorType.FIXED ? pinLength : filled;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            if (i < filled) {
                shape.setColor(Color.WHITE);
            } else {
                shape.setColor(Color.TRANSPARENT);
                shape.setStroke(Math.max(1, Math.round(density)), Color.WHITE);
            }
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
    }
}
