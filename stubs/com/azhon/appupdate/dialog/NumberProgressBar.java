// Stand-in for AppUpdate's NumberProgressBar (com.azhon.appupdate.dialog, not served by any
// registry here): a horizontal bar with the percentage written at the end of the reached part.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int reachedBarColor = Color.parseColor("#FF4081");
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only handed to View, and none of the bar's own XML attributes are read, so its
     * colours and sizes come only from the fixed defaults and the setters; the library's bar reads
     * its own styled attributes from the layout.
     */
    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        barPaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(12 * density);
    }

    public void setReachedBarColor(int color) {
        reachedBarColor = color;
        invalidate();
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    /**
     * This stub clamps a value outside 0..max, so 150 with max 100 gives 100, while the library's
     * bar ignores such a value and keeps the old progress.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (textPaint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = (progress * 100 / max) + "%";
        float textWidth = textPaint.measureText(text);
        float gap = textPaint.getTextSize() / 3;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        float reachedEnd = left + (right - left - textWidth - 2 * gap) * progress / max;
        barPaint.setColor(reachedBarColor);
        canvas.drawLine(left, y, reachedEnd, y, barPaint);
        textPaint.setColor(reachedBarColor);
        canvas.drawText(text, reachedEnd + gap, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        barPaint.setColor(Color.LTGRAY);
        canvas.drawLine(reachedEnd + textWidth + 2 * gap, y, right, y, barPaint);
    }
}
