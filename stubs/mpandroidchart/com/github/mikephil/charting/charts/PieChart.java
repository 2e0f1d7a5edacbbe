// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart; not served by any
// registry): one slice per entry, its angle the entry's share of the total (of maxAngle degrees,
// from the rotation angle), with a hole and a centre text; values written as percentages when
// asked; a tap selects the slice under the finger.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private float centerTextSize = 12f;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float maxAngle = 360f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        this.centerTextTypeface = typeface;
    }

    /** In sp. */
    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    /** In dp. */
    public void setCenterTextOffset(float x, float y) {
        this.centerTextOffsetX = x;
        this.centerTextOffsetY = y;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    @Override
    protected int legendCount() {
        return data.getDataSet().getEntryCount();
    }

    @Override
    protected String legendLabel(int index) {
        return data.getDataSet().getEntryForIndex(index).getLabel();
    }

    @Override
    protected int legendColor(int index) {
        return data.getDataSet().getColor(index);
    }

    private RectF circle(RectF content) {
        float radius = Math.min(content.width(), content.height()) / 2f * 0.9f;
        return new RectF(content.centerX() - radius, content.centerY() - radius, content.centerX() + radius, content.centerY() + radius);
    }

    /** Start angle and sweep of each slice, in degrees. */
    private float[][] slices() {
        PieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        float[][] slices = new float[set.getEntryCount()][2];
        float angle = rotationAngle;
        for (int i = 0; i < slices.length; i++) {
            float sweep = total == 0f ? 0f : set.getEntryForIndex(i).getValue() / total * maxAngle * phase;
            slices[i][0] = angle;
            slices[i][1] = sweep;
            angle += sweep;
        }
        return slices;
    }

    @Override
    protected void drawValues(Canvas canvas, RectF content) {
        PieDataSet set = data.getDataSet();
        RectF oval = circle(content);
        float[][] slices = slices();
        float gap = set.getSliceSpace() * density;
        for (int i = 0; i < slices.length; i++) {
            RectF sliceOval = new RectF(oval);
            if (highlighted != null && highlighted[0].getX() == i) {
                float shift = set.getSelectionShift() * density / 2f;
                double middle = Math.toRadians(slices[i][0] + slices[i][1] / 2f);
                sliceOval.offset((float) (Math.cos(middle) * shift), (float) (Math.sin(middle) * shift));
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(sliceOval, slices[i][0], slices[i][1], true, paint);
            if (gap > 0f && slices.length > 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(gap);
                paint.setColor(holeColor);
                canvas.drawArc(sliceOval, slices[i][0], slices[i][1], true, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }
        float radius = oval.width() / 2f;
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * holeRadius / 100f, paint);
        }
        float total = data.getYValueSum();
        for (int i = 0; i < slices.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            double middle = Math.toRadians(slices[i][0] + slices[i][1] / 2f);
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float inside = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.65f;
            float at = outside ? radius * 1.08f : inside;
            float x = oval.centerX() + (float) Math.cos(middle) * at;
            float y = oval.centerY() + (float) Math.sin(middle) * at;
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0 && slices[i][1] > 0f) {
                usePaintFor(set);
                float value = usePercentValues && total != 0f ? entry.getValue() / total * 100f : entry.getValue();
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getPieLabel(value, entry)
                        : String.format(java.util.Locale.US, "%.1f", value);
                canvas.drawText(text, x, y, paint);
                y += paint.getTextSize();
            }
            if (drawEntryLabels && entry.getLabel() != null && slices[i][1] > 0f) {
                // the entry's label stays inside its slice, also when the value stands outside
                if (outside) {
                    x = oval.centerX() + (float) Math.cos(middle) * inside;
                    y = oval.centerY() + (float) Math.sin(middle) * inside;
                }
                paint.setColor(Color.WHITE);
                paint.setTextSize(10 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), x, y, paint);
            }
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTypeface(centerTextTypeface);
            paint.setTextSize(centerTextSize * density);
            paint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.toString().split("\n");
            float y = oval.centerY() + centerTextOffsetY * density - (lines.length - 1) * paint.getTextSize() / 2f;
            for (String line : lines) {
                canvas.drawText(line, oval.centerX() + centerTextOffsetX * density, y, paint);
                y += paint.getTextSize();
            }
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y, RectF content) {
        RectF oval = circle(content);
        float dx = x - oval.centerX();
        float dy = y - oval.centerY();
        if (Math.hypot(dx, dy) > oval.width() / 2f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float[][] slices = slices();
        for (int i = 0; i < slices.length; i++) {
            float from = ((angle - slices[i][0]) % 360f + 360f) % 360f;
            if (from < slices[i][1]) {
                return new Highlight(i, data.getDataSet().getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryOf(Highlight highlight) {
        int index = Math.round(highlight.getX());
        PieDataSet set = data.getDataSet();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    protected float[] pointOf(Highlight highlight, RectF content) {
        RectF oval = circle(content);
        int index = Math.round(highlight.getX());
        float[][] slices = slices();
        if (index < 0 || index >= slices.length) {
            return null;
        }
        double middle = Math.toRadians(slices[index][0] + slices[index][1] / 2f);
        float at = oval.width() / 2f * 0.75f;
        return new float[]{oval.centerX() + (float) Math.cos(middle) * at, oval.centerY() + (float) Math.sin(middle) * at};
    }
}
