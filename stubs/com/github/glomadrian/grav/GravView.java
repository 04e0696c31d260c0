// Stand-in for com.github.glomadrian.grav.GravView (Grav, not served here): an animated background
// of small points that drift across the view and wrap around its edges, redrawn each frame while the
// view is attached.
package com.github.glomadrian.grav;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class GravView extends View {
    private static final int POINTS = 40;
    private final float[] x = new float[POINTS];
    private final float[] y = new float[POINTS];
    private final float[] dx = new float[POINTS];
    private final float[] dy = new float[POINTS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean placed;

    public GravView(Context context) {
        this(context, null);
    }

    public GravView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GravView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setAlpha(160);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < POINTS; i++) {
            x[i] = random.nextFloat() * w;
            y[i] = random.nextFloat() * h;
            dx[i] = (random.nextFloat() - 0.5f) * 2f;
            dy[i] = (random.nextFloat() - 0.5f) * 2f;
        }
        placed = w > 0 && h > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!placed) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        float radius = 2f * getResources().getDisplayMetrics().density;
        for (int i = 0; i < POINTS; i++) {
            x[i] = (x[i] + dx[i] + w) % w;
            y[i] = (y[i] + dy[i] + h) % h;
            canvas.drawCircle(x[i], y[i], radius, paint);
        }
        if (isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
