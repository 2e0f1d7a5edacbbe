// Stand-in for com.github.mikephil.charting.charts.HorizontalBarChart (MPAndroidChart; not served by any registry): bars that grow from the
// left, one row per x value (the first at the top); the left axis's figures stand above the bars, the right axis's below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected RectF barRect(float[] bar, RectF plot) {
        float rows = xMax() - xMin();
        float top = plot.top + (bar[0] - xMin()) / rows * plot.height();
        float bottom = plot.top + (bar[1] - xMin()) / rows * plot.height();
        float zero = plot.left + (Math.max(yMin(), 0f) - yMin()) / (yMax() - yMin()) * plot.width();
        float end = plot.left + (bar[2] * phase - yMin()) / (yMax() - yMin()) * plot.width();
        return new RectF(Math.min(zero, end), top, Math.max(zero, end), bottom);
    }

    @Override
    protected RectF shadowRect(RectF bar, RectF plot) {
        return new RectF(plot.left, bar.top, plot.right, bar.bottom);
    }

    @Override
    protected void drawValueText(Canvas canvas, String text, RectF bar) {
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, bar.right + 3 * density, bar.centerY() + paint.getTextSize() / 3f, paint);
    }

    /** The rows' names stand left of the bars, in a margin that fits the widest; the figures in a row above and below. */
    @Override
    protected RectF plotArea(RectF content) {
        RectF plot = super.plotArea(content);
        plot.left = content.left + (xAxis.isEnabled() ? widest(xAxis, xValues()) + 8 * density : 0f);
        plot.top = content.top + (axisLeft.isEnabled() ? figureRowHeight(axisLeft) : 0f);
        plot.bottom = content.bottom - (axisRight.isEnabled() ? figureRowHeight(axisRight) : 0f);
        return plot;
    }

    private float figureRowHeight(YAxis axis) {
        return axis.getTextSize() * density * 1.6f;
    }

    @Override
    protected void drawAxes(Canvas canvas, RectF plot) {
        if (xAxis.isEnabled()) {
            usePaintFor(xAxis);
            paint.setTextAlign(Paint.Align.RIGHT);
            float rows = xMax() - xMin();
            for (float x : xValues()) {
                float y = plot.top + (x - xMin()) / rows * plot.height() + paint.getTextSize() / 3f;
                canvas.drawText(xAxis.getFormattedLabel(x), plot.left - 4 * density, y, paint);
            }
        }
        // each figure is centred on its value, in the middle of its row
        for (float value : axisLeft.labelValues(yMin(), yMax())) {
            float x = plot.left + (value - yMin()) / (yMax() - yMin()) * plot.width();
            if (axisLeft.isEnabled()) {
                drawFigure(canvas, axisLeft, value, x, plot.top - figureRowHeight(axisLeft) / 2f);
            }
            if (axisRight.isEnabled()) {
                drawFigure(canvas, axisRight, value, x, plot.bottom + figureRowHeight(axisRight) / 2f);
            }
        }
    }

    private void drawFigure(Canvas canvas, YAxis axis, float value, float x, float middle) {
        usePaintFor(axis);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(axis.getFormattedLabel(value), x, middle - (paint.ascent() + paint.descent()) / 2f, paint);
    }
}
