// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, not served here): an image view
// for a full photo. It shows its image fitted to the view; a double tap zooms to twice the size
// around the tapped point and a second double tap fits it again.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final GestureDetector gestures;
    private boolean zoomed;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                toggleZoom(e.getX(), e.getY());
                return true;
            }
        });
    }

    private void toggleZoom(float x, float y) {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (zoomed) {
            zoomed = false;
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        float fit = Math.min(getWidth() / (float) Math.max(1, drawable.getIntrinsicWidth()),
                getHeight() / (float) Math.max(1, drawable.getIntrinsicHeight()));
        Matrix matrix = new Matrix();
        matrix.setScale(fit, fit);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2f,
                (getHeight() - drawable.getIntrinsicHeight() * fit) / 2f);
        matrix.postScale(2f, 2f, x, y);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        zoomed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
