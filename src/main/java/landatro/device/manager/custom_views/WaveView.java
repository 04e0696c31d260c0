package landatro.device.manager.custom_views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import shapes.ShapeType;

/**
 * Draws two sine waves (a translucent front one over an opaque one behind it) clipped to a circle
 * or a square. The wave pattern is a shader rebuilt by updateShader() from the view's size.
 */
public class WaveView extends View {
    private boolean showWave;
    private ShapeType shapeType = ShapeType.CIRCLE;
    private int frontWaveColor = 0x28FFFFFF;
    private int behindWaveColor = 0x3CFFFFFF;
    private Shader waveShader;
    private final Paint viewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public int getFrontWaveColor() {
        return frontWaveColor;
    }

    public void setFrontWaveColor(int frontWaveColor) {
        this.frontWaveColor = frontWaveColor;
    }

    public int getBehindWaveColor() {
        return behindWaveColor;
    }

    public void setBehindWaveColor(int behindWaveColor) {
        this.behindWaveColor = behindWaveColor;
    }

    public Shader getWaveShader() {
        return waveShader;
    }

    public void setWaveShader(Shader waveShader) {
        this.waveShader = waveShader;
    }

    /** Paints one period of both waves into a bitmap of the view's size and repeats it along x. */
    public void updateShader() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setStrokeWidth(2);
        double omega = 2.0f * Math.PI / width;
        float amplitude = height * 0.05f;
        float waterLevel = height * 0.5f;
        float[] front = new float[width + 1];
        wavePaint.setColor(behindWaveColor);
        for (int x = 0; x <= width; x++) {
            float y = (float) (waterLevel + amplitude * Math.sin(x * omega));
            canvas.drawLine(x, y, x, height, wavePaint);
            front[x] = y;
        }
        wavePaint.setColor(frontWaveColor);
        int shift = width / 4;
        for (int x = 0; x <= width; x++) {
            canvas.drawLine(x, front[(x + shift) % (width + 1)], x, height, wavePaint);
        }
        waveShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        viewPaint.setShader(waveShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showWave || waveShader == null) {
            return;
        }
        viewPaint.setShader(waveShader);
        if (shapeType == ShapeType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, viewPaint);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight(), viewPaint);
        }
    }
}
