// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart; not served by any registry): vertical bars; the bars of several
// data sets at one x are drawn one over another in the order added (groupBars moves them side by side).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {
    protected boolean drawBarShadow;
    protected boolean drawValueAboveBar = true;
    protected boolean highlightFullBarEnabled;
    protected boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    public BarData getBarData() {
        return data;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected float xSpace() {
        return data.getBarWidth() / 2f;
    }

    /** The bar of entry x of data set s, in values: {left x, right x, y}. */
    protected float[] barOf(int s, BarEntry entry) {
        return new float[]{entry.getX() - data.getBarWidth() / 2f, entry.getX() + data.getBarWidth() / 2f, entry.getY()};
    }

    /** The bar's rectangle in pixels (vertical bars). */
    protected RectF barRect(float[] bar, RectF plot) {
        float zero = toPixelY(Math.max(yMin(), 0f), plot);
        float top = toPixelY(bar[2] * phase, plot);
        return new RectF(toPixelX(bar[0], plot), Math.min(top, zero), toPixelX(bar[1], plot), Math.max(top, zero));
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                RectF rect = barRect(barOf(s, entry), plot);
                if (drawBarShadow) {
                    paint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(shadowRect(rect, plot), paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(rect, paint);
                if (set.isDrawValuesEnabled() && drawValueTexts() && set.getValueTextSize() > 0) {
                    usePaintFor(set);
                    drawValueText(canvas, valueText(set, entry), rect);
                }
            }
        }
    }

    protected RectF shadowRect(RectF bar, RectF plot) {
        return new RectF(bar.left, plot.top, bar.right, plot.bottom);
    }

    protected void drawValueText(Canvas canvas, String text, RectF bar) {
        float y = drawValueAboveBar ? bar.top - 3 * density : bar.top + paint.getTextSize();
        canvas.drawText(text, bar.centerX(), y, paint);
    }

    @Override
    protected Highlight highlightAt(float x, float y, RectF content) {
        RectF plot = plotArea(content);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (BarEntry entry : set.getValues()) {
                RectF rect = barRect(barOf(s, entry), plot);
                RectF hit = highlightFullBarEnabled ? shadowRect(rect, plot) : rect;
                if (hit.contains(x, y) || shadowRect(rect, plot).contains(x, y)) {
                    return new Highlight(entry.getX(), entry.getY(), s);
                }
            }
        }
        return null;
    }

    @Override
    protected float[] pointOf(Highlight highlight, RectF content) {
        BarEntry entry = (BarEntry) entryOf(highlight);
        if (entry == null) {
            return null;
        }
        RectF rect = barRect(barOf(highlight.getDataSetIndex(), entry), plotArea(content));
        return new float[]{rect.centerX(), rect.top};
    }
}
