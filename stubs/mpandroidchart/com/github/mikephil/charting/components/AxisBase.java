// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart; not served by any registry): the range, grid, labels and
// label texts of an axis. Without a set minimum/maximum the axis spans the data.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter valueFormatter;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean centerAxisLabels;
    protected int labelCount = 6;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected Float axisMinimum;
    protected Float axisMaximum;

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    /** The set minimum, else the given one (the data's). */
    public float axisMinimumOr(float dataMinimum) {
        return axisMinimum != null ? axisMinimum : dataMinimum;
    }

    public float axisMaximumOr(float dataMaximum) {
        return axisMaximum != null ? axisMaximum : dataMaximum;
    }

    /**
     * The step between labels over min..max: 1, 2 or 5 times a power of ten (times the granularity where one is
     * set), the smallest that gives no more labels than the label count.
     */
    public double labelStep(float min, float max) {
        int count = Math.max(2, labelCount);
        double base = granularityEnabled ? granularity : Math.pow(10, Math.floor(Math.log10((max - min) / count)));
        for (int i = 0; ; i++) {
            double step = base * new int[]{1, 2, 5}[i % 3] * Math.pow(10, i / 3);
            if (Math.floor(max / step + 1e-4) - Math.ceil(min / step - 1e-4) < count) {
                return step;
            }
        }
    }

    /** The values labelled over min..max: the multiples of the step (centred labels: those half a step before). */
    public List<Float> labelValues(float min, float max) {
        double step = labelStep(min, max);
        double shift = centerAxisLabels ? step / 2 : 0;
        List<Float> values = new ArrayList<>();
        for (long k = (long) Math.ceil((min - shift) / step - 1e-4); k * step + shift <= max + step * 1e-4; k++) {
            values.add((float) (k * step));
        }
        return values;
    }

    public boolean drawGridLinesValue() {
        return drawGridLines;
    }

    /** The label of the entry at an index (entries sit at x = 0, 1, 2...). */
    public String getFormattedLabel(int index) {
        return getFormattedLabel((float) index);
    }

    /** The label of a value: the formatter's, else the value itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }
}
