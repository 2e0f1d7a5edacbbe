// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart; not served by any registry): a line through the points of each
// data set, with a circle on each point, the area under it filled when asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = toPixelX(entry.getX(), plot);
                float y = toPixelY(entry.getY() * phase, plot);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled() && set.getEntryCount() > 0) {
                Path fill = new Path(path);
                fill.lineTo(toPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX(), plot), plot.bottom);
                fill.lineTo(toPixelX(set.getEntryForIndex(0).getX(), plot), plot.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = toPixelX(entry.getX(), plot);
                float y = toPixelY(entry.getY() * phase, plot);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, set.getCircleRadius() * density / 2f, paint);
                }
                if (set.isDrawValuesEnabled() && drawValueTexts() && set.getValueTextSize() > 0) {
                    usePaintFor(set);
                    // kept inside the plot, clear of the axes' figures
                    String text = valueText(set, entry);
                    float half = paint.measureText(text) / 2f;
                    canvas.drawText(text, Math.max(plot.left + half, Math.min(x, plot.right - half)), y - set.getCircleRadius() * density - 3 * density, paint);
                }
            }
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y, RectF content) {
        RectF plot = plotArea(content);
        Highlight nearest = null;
        float best = 24 * density;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry entry : data.getDataSetByIndex(s).getValues()) {
                float distance = (float) Math.hypot(toPixelX(entry.getX(), plot) - x, toPixelY(entry.getY(), plot) - y);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(entry.getX(), entry.getY(), s);
                }
            }
        }
        return nearest;
    }

    @Override
    protected float[] pointOf(Highlight highlight, RectF content) {
        RectF plot = plotArea(content);
        return new float[]{toPixelX(highlight.getX(), plot), toPixelY(highlight.getY(), plot)};
    }
}
