// Stand-in for com.andrognito.patternlockview.PatternLockView (PatternLockView, not served here): a
// square grid of dotCount x dotCount cells (3 x 3 unless the layout sets app:dotCount). Dragging a
// finger over the cells draws a pattern: the listeners hear onStarted when it begins, onProgress as
// each new cell joins and onComplete with the whole pattern when the finger lifts; clearPattern()
// empties it and reports onCleared. The view draws the cells, the line through the chosen ones, and
// the line in red in WRONG mode.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public @interface PatternViewMode {
        int CORRECT = 0;
        int AUTO_DRAW = 1;
        int WRONG = 2;
    }

    private final int dotCount;
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode = PatternViewMode.CORRECT;
    private boolean drawing;
    private float fingerX = -1f;
    private float fingerY = -1f;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotCount = attrs == null ? 3 : Math.max(1, attrs.getAttributeIntValue(RES_AUTO, "dotCount", 3));
        float density = context.getResources().getDisplayMetrics().density;
        dotPaint.setColor(Color.WHITE);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(3 * density);
    }

    public int getDotCount() {
        return dotCount;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    /** The cells of the current pattern in the order they were drawn. */
    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public int getPatternViewMode() {
        return viewMode;
    }

    public void setViewMode(int patternViewMode) {
        viewMode = patternViewMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        drawing = false;
        viewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The cell whose inner circle (a third of the cell) holds the point, or null. */
    private Dot hitDot(float x, float y) {
        float w = cellWidth();
        float h = cellHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / w);
        int row = (int) ((y - getPaddingTop()) / h);
        if (column < 0 || row < 0 || column >= dotCount || row >= dotCount) {
            return null;
        }
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        float radius = Math.min(w, h) / 3f;
        return dx * dx + dy * dy <= radius * radius ? Dot.of(row, column, dotCount) : null;
    }

    private void addDot(Dot dot) {
        if (dot == null || pattern.contains(dot)) {
            return;
        }
        pattern.add(dot);
        List<Dot> progress = getPattern();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(progress);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = PatternViewMode.CORRECT;
                drawing = true;
                for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                    listener.onStarted();
                }
                addDot(hitDot(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        addDot(hitDot(event.getHistoricalX(i), event.getHistoricalY(i)));
                    }
                    addDot(hitDot(x, y));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    addDot(hitDot(x, y));
                    drawing = false;
                    List<Dot> complete = getPattern();
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(complete);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    clearPattern();
                }
                break;
            default:
                return false;
        }
        fingerX = drawing ? x : -1f;
        fingerY = drawing ? y : -1f;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(cellWidth(), cellHeight()) / 10f;
        pathPaint.setColor(viewMode == PatternViewMode.WRONG ? Color.RED : Color.WHITE);
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), pathPaint);
        }
        if (drawing && !pattern.isEmpty() && fingerX >= 0) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), fingerX, fingerY, pathPaint);
        }
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                boolean chosen = pattern.contains(Dot.of(row, column, dotCount));
                canvas.drawCircle(centerX(column), centerY(row), chosen ? radius * 1.5f : radius, dotPaint);
            }
        }
    }

    /** One cell of the grid. */
    public static class Dot {
        private final int row;
        private final int column;
        private final int dotCount;

        private Dot(int row, int column, int dotCount) {
            this.row = row;
            this.column = column;
            this.dotCount = dotCount;
        }

        public static Dot of(int row, int column, int dotCount) {
            if (row < 0 || row >= dotCount || column < 0 || column >= dotCount) {
                throw new IllegalArgumentException("row and column must be in range 0-" + (dotCount - 1));
            }
            return new Dot(row, column, dotCount);
        }

        public int getId() {
            return row * dotCount + column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dot && ((Dot) other).row == row && ((Dot) other).column == column;
        }

        @Override
        public int hashCode() {
            return row * 31 + column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }
}
