// Stand-in for com.andrognito.pinlockview.PinLockView (PinLockView, not served here): a keypad of the
// digits 1-9 and 0 with a delete key, laid out as a three-column RecyclerView. It keeps the PIN being
// entered (up to getPinLength() digits), shows its length on attached IndicatorDots and reports each
// change to its PinLockListener: onPinChange while incomplete, onComplete at full length, onEmpty
// when the last digit is deleted. A long press on delete clears the PIN.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PinLockView extends RecyclerView {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    static final int KEY_DELETE = -1;
    static final int KEY_NONE = -2;
    private static final int[] KEYS = {1, 2, 3, 4, 5, 6, 7, 8, 9, KEY_NONE, 0, KEY_DELETE};

    private String pin = "";
    private int pinLength;
    private IndicatorDots indicatorDots;
    private PinLockListener pinLockListener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pinLength = attrs == null ? 4 : attrs.getAttributeIntValue(RES_AUTO, "pinLength", 4);
        setLayoutManager(new GridLayoutManager(context, 3));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(new KeypadAdapter());
    }

    public void setPinLockListener(PinLockListener listener) {
        this.pinLockListener = listener;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.indicatorDots = dots;
        dots.setPinLength(pinLength);
        dots.updateDot(pin.length());
    }

    public boolean isIndicatorDotsAttached() {
        return indicatorDots != null;
    }

    /** Clears the entered PIN. */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    void onDigit(int digit) {
        if (pin.length() >= pinLength) {
            // A full PIN starts over with the new digit.
            resetPinLockView();
        }
        pin += digit;
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener != null) {
            if (pin.length() == pinLength) {
                pinLockListener.onComplete(pin);
            } else {
                pinLockListener.onPinChange(pin.length(), pin);
            }
        }
    }

    void onDelete() {
        if (pin.length() > 0) {
            pin = pin.substring(0, pin.length() - 1);
            if (indicatorDots != null) {
                indicatorDots.updateDot(pin.length());
            }
        }
        if (pinLockListener != null) {
            if (pin.isEmpty()) {
                pinLockListener.onEmpty();
            } else {
                pinLockListener.onPinChange(pin.length(), pin);
            }
        }
    }

    void onDeleteLongPress() {
        resetPinLockView();
        if (pinLockListener != null) {
            pinLockListener.onEmpty();
        }
    }

    private final class KeypadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return KEYS.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView key = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            key.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(64 * density)));
            key.setGravity(Gravity.CENTER);
            key.setTextColor(Color.WHITE);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            return new RecyclerView.ViewHolder(key) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView key = (TextView) holder.itemView;
            final int value = KEYS[position];
            key.setOnClickListener(null);
            key.setOnLongClickListener(null);
            if (value == KEY_NONE) {
                key.setText("");
                key.setClickable(false);
            } else if (value == KEY_DELETE) {
                key.setText("\u232B");
                key.setContentDescription("delete");
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDelete();
                    }
                });
                key.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onDeleteLongPress();
                        return true;
                    }
                });
            } else {
                key.setText(String.valueOf(value));
                key.setContentDescription(String.valueOf(value));
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDigit(value);
                    }
                });
            }
        }
    }
}
