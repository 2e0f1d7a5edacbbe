package com.brarozo.sureportal.views.widgets.indicator_seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar (min, max, progress as in SeekBar) with tick marks: setTickCount spreads that many
 * ticks evenly over the track, and setTickTexts writes a label under each tick.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tickCount;
    private String[] tickTexts = new String[0];

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF686868);
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    public void setTickTexts(String... texts) {
        tickTexts = texts;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), Math.round(paint.getTextSize() * 1.5f));
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.max(tickCount, tickTexts.length);
        if (count < 1) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float trackY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = count == 1 ? left + width / 2 : left + width * i / (count - 1);
            canvas.drawCircle(x, trackY, 3 * getResources().getDisplayMetrics().density, paint);
            if (i < tickTexts.length && tickTexts[i] != null) {
                canvas.drawText(tickTexts[i], x, getHeight() - paint.descent(), paint);
            }
        }
    }
}
