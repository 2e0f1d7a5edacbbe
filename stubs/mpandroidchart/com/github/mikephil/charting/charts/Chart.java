// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart; not served by any registry): what every chart does: holds its data,
// description and legend, draws them (or a "no data" text), lets a tap select a value (telling
// the listener and drawing the marker there), and animates its appearance.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected OnChartValueSelectedListener selectionListener;
    protected MarkerView marker;
    protected Highlight[] highlighted;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected final float[] extraOffsets = new float[4];
    /** How much of the values is drawn, 0..1 (the appear animation). */
    protected float phase = 1f;
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        description.setText("Description Label");
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Selects these values (null: none), as a tap would, without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    /** The values appear from left to right here the same way as animateY (grow into place). */
    public void animateX(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(animation -> {
            phase = (Float) animation.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    protected boolean hasValues() {
        return data != null && data.getEntryCount() > 0;
    }

    /** The area left for the values once the extra offsets, legend and description are taken off. */
    protected RectF contentRect() {
        float legendHeight = legend.isEnabled() ? legend.getTextSize() * density * 2.5f : 0f;
        boolean legendTop = legend.verticalAlignmentIsTop();
        return new RectF(getPaddingLeft() + extraOffsets[0] * density,
                getPaddingTop() + extraOffsets[1] * density + (legendTop ? legendHeight : 0f),
                getWidth() - getPaddingRight() - extraOffsets[2] * density,
                getHeight() - getPaddingBottom() - extraOffsets[3] * density - (legendTop ? 0f : legendHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasValues()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText("Không có dữ liệu biểu đồ", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF content = contentRect();
        drawValues(canvas, content);
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            usePaintFor(description);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 5 * density, getHeight() - getPaddingBottom() - 5 * density, paint);
        }
        if (marker != null && highlighted != null) {
            for (Highlight highlight : highlighted) {
                float[] point = pointOf(highlight, content);
                Entry entry = entryOf(highlight);
                if (point != null && entry != null) {
                    marker.refreshContent(entry, highlight);
                    marker.draw(canvas, point[0], point[1]);
                }
            }
        }
    }

    /** The legend: a coloured square and the label of each data set (of each slice for a pie). */
    protected void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        paint.setTextSize(legend.getTextSize() * density);
        paint.setTypeface(legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        float form = 8 * density;
        float x = getPaddingLeft() + 5 * density;
        float y = legend.verticalAlignmentIsTop() ? getPaddingTop() + paint.getTextSize() * 1.5f
                : getHeight() - getPaddingBottom() - paint.getTextSize() * 0.8f;
        for (int i = 0; i < legendCount(); i++) {
            String label = legendLabel(i);
            if (label == null || label.isEmpty()) {
                continue;
            }
            paint.setColor(legendColor(i));
            canvas.drawRect(x, y - form, x + form, y, paint);
            x += form + 4 * density;
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + 10 * density;
        }
    }

    protected int legendCount() {
        return data.getDataSetCount();
    }

    protected String legendLabel(int index) {
        return data.getDataSetByIndex(index).getLabel();
    }

    protected int legendColor(int index) {
        return data.getDataSetByIndex(index).getColor(0);
    }

    protected Entry entryOf(Highlight highlight) {
        DataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (Entry entry : set.getValues()) {
            if (entry.getX() == highlight.getX()) {
                return entry;
            }
        }
        return null;
    }

    /** Draws the values into the content area. */
    protected abstract void drawValues(Canvas canvas, RectF content);

    /** The value under a point of the view, or null. */
    protected abstract Highlight highlightAt(float x, float y, RectF content);

    /** Where on the view a selected value is drawn. */
    protected abstract float[] pointOf(Highlight highlight, RectF content);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasValues()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (highlightPerTapEnabled && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    Highlight highlight = highlightAt(event.getX(), event.getY(), contentRect());
                    Entry entry = highlight == null ? null : entryOf(highlight);
                    if (entry == null) {
                        highlighted = null;
                        if (selectionListener != null) {
                            selectionListener.onNothingSelected();
                        }
                    } else {
                        highlighted = new Highlight[]{highlight};
                        if (selectionListener != null) {
                            selectionListener.onValueSelected(entry, highlight);
                        }
                    }
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The text of a value, by the data set's formatter (one decimal without one). */
    protected String valueText(DataSet<? extends Entry> set, Entry entry) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getPointLabel(entry);
        }
        return String.format(java.util.Locale.US, "%.1f", entry.getY());
    }

    protected void usePaintFor(ComponentBase component) {
        paint.setColor(component.getTextColor());
        paint.setTextSize(component.getTextSize() * density);
        paint.setTypeface(component.getTypeface());
    }

    protected void usePaintFor(DataSet<? extends Entry> set) {
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTypeface(set.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
