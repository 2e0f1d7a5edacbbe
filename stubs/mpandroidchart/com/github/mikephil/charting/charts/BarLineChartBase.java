// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart; not served by any registry): a chart on x and y axes: it
// works out the ranges (the data's, or the axis minimum/maximum), draws the grid and axis labels,
// and maps values to pixels for BarChart and LineChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean drawGridBackground;
    protected boolean pinchZoom;
    protected boolean scaleEnabled = true;
    protected boolean dragEnabled = true;
    protected boolean highlightPerDragEnabled = true;
    protected int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    /** Value texts are written only while the chart shows fewer values than this. */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    protected boolean drawValueTexts() {
        return data.getEntryCount() < maxVisibleValueCount;
    }

    /** Extra room on both sides of the x range (bars need half a bar). */
    protected float xSpace() {
        return 0f;
    }

    protected float xMin() {
        return xAxis.axisMinimumOr(data.getXMin() - xSpace());
    }

    protected float xMax() {
        float max = xAxis.axisMaximumOr(data.getXMax() + xSpace());
        return max == xMin() ? xMin() + 1f : max;
    }

    protected float yMin() {
        return axisLeft.axisMinimumOr(Math.min(0f, data.getYMin()));
    }

    protected float yMax() {
        float max = data.getYMax();
        float min = yMin();
        max = axisLeft.axisMaximumOr(max + (max - min) * axisLeft.getSpaceTop() / 100f);
        return max <= min ? min + 1f : max;
    }

    /** The content area less the room for the axis labels (the y figures' margins fit the widest; the top one's room above). */
    protected RectF plotArea(RectF content) {
        float label = xLabelHeight();
        List<Float> figures = axisLeft.labelValues(yMin(), yMax());
        float left = axisLeft.isEnabled() ? widest(axisLeft, figures) + 8 * density : 0f;
        float right = axisRight.isEnabled() ? widest(axisRight, figures) + 8 * density : 0f;
        float top = axisLeft.isEnabled() || axisRight.isEnabled() ? axisLeft.getTextSize() * density : 0f;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        return new RectF(content.left + left, content.top + top + (xAxis.isEnabled() && xTop ? label : 0f),
                content.right - right, content.bottom - (xAxis.isEnabled() && !xTop ? label : 0f));
    }

    protected List<Float> xValues() {
        return xAxis.labelValues(xMin(), xMax());
    }

    /** The widest label of these values, in the axis's text. */
    protected float widest(AxisBase axis, List<Float> values) {
        usePaintFor(axis);
        float widest = 0f;
        for (float value : values) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(value)));
        }
        return widest;
    }

    /** The height of the row of x labels, turned by the axis's rotation. */
    protected float xLabelHeight() {
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        return (float) (xAxis.getTextSize() * density * 1.6f * Math.abs(Math.cos(angle)) + widest(xAxis, xValues()) * Math.abs(Math.sin(angle)));
    }

    protected float toPixelX(float x, RectF plot) {
        return plot.left + (x - xMin()) / (xMax() - xMin()) * plot.width();
    }

    protected float toPixelY(float y, RectF plot) {
        return plot.bottom - (y - yMin()) / (yMax() - yMin()) * plot.height();
    }

    @Override
    protected void drawValues(Canvas canvas, RectF content) {
        RectF plot = plotArea(content);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        drawAxes(canvas, plot);
        drawData(canvas, plot);
    }

    protected void drawAxes(Canvas canvas, RectF plot) {
        paint.setStrokeWidth(density);
        if (axisLeft.isEnabled() || axisRight.isEnabled()) {
            for (float value : axisLeft.labelValues(yMin(), yMax())) {
                float y = toPixelY(value, plot);
                if (axisLeft.drawGridLinesValue()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                }
                // each figure is centred on its line
                if (axisLeft.isEnabled()) {
                    usePaintFor(axisLeft);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(axisLeft.getFormattedLabel(value), plot.left - 4 * density, y + paint.getTextSize() / 3f, paint);
                }
                if (axisRight.isEnabled()) {
                    usePaintFor(axisRight);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(axisRight.getFormattedLabel(value), plot.right + 4 * density, y + paint.getTextSize() / 3f, paint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            float height = xLabelHeight();
            usePaintFor(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float middle = top ? plot.top - height / 2f : plot.bottom + height / 2f;
            // centred labels are drawn half a step on, in the middle of the group they name
            float offset = xAxis.isCenterAxisLabelsEnabled() ? (float) xAxis.labelStep(xMin(), xMax()) / 2f : 0f;
            double angle = Math.toRadians(xAxis.getLabelRotationAngle());
            for (float x : xValues()) {
                String text = xAxis.getFormattedLabel(x);
                // turned about its middle, and kept within the plot's width, clear of the y figures and the view's edges
                float half = (float) (paint.measureText(text) * Math.abs(Math.cos(angle)) + (paint.descent() - paint.ascent()) * Math.abs(Math.sin(angle))) / 2f;
                float labelX = Math.max(plot.left + half, Math.min(toPixelX(x + offset, plot), plot.right - half));
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), labelX, middle);
                canvas.drawText(text, labelX, middle - (paint.ascent() + paint.descent()) / 2f, paint);
                canvas.restore();
            }
        }
    }

    protected abstract void drawData(Canvas canvas, RectF plot);
}
