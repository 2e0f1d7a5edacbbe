package com.brarozo.sureportal.views.widgets.alphabet_index_recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with an index bar on its right edge: the bar lists the sections of the adapter (which
 * must be a SectionIndexer, e.g. first letters); touching a section jumps the list to its first
 * row and shows the section large in a preview box in the middle while the finger is down.
 */
public class AlphabetIndexRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float indexTextSize = 12;
    private int indexBarColor = Color.BLACK;
    private float indexBarCornerRadius;
    private float indexBarTransparentValue = 0.6f;
    private float indexbarMargin = 5;
    private float indexbarWidth = 20;
    private float previewPadding = 5;
    private int indexBarTextColor = Color.WHITE;
    private float previewTextSize = 50;
    private int previewColor = Color.BLACK;
    private int previewTextColor = Color.WHITE;
    private float previewTransparentValue = 0.4f;
    private boolean indexBarVisible = true;
    private int highlightTextColor = Color.BLUE;
    private boolean highlightVisible;
    private int currentSection = -1;

    public AlphabetIndexRecyclerView(Context context) {
        this(context, null);
    }

    public AlphabetIndexRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabetIndexRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    private Object[] sections() {
        Adapter adapter = getAdapter();
        Object[] sections = adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
        return sections == null ? new Object[0] : sections;
    }

    private RectF barBounds() {
        float margin = indexbarMargin * density;
        float width = indexbarWidth * density;
        return new RectF(getWidth() - margin - width, margin, getWidth() - margin, getHeight() - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (!indexBarVisible || sections.length == 0) {
            return;
        }
        RectF bar = barBounds();
        paint.setColor(indexBarColor);
        paint.setAlpha(Math.round(255 * indexBarTransparentValue));
        canvas.drawRoundRect(bar, indexBarCornerRadius * density, indexBarCornerRadius * density, paint);
        float rowHeight = bar.height() / sections.length;
        paint.setTextSize(indexTextSize * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < sections.length; i++) {
            paint.setColor(highlightVisible && i == currentSection ? highlightTextColor : indexBarTextColor);
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(), bar.top + rowHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
        if (currentSection >= 0 && currentSection < sections.length) {
            String text = String.valueOf(sections[currentSection]);
            paint.setTextSize(previewTextSize * density);
            float size = paint.measureText(text) + 2 * previewPadding * density + paint.getTextSize();
            RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
            paint.setColor(previewColor);
            paint.setAlpha(Math.round(255 * previewTransparentValue));
            canvas.drawRoundRect(box, 8 * density, 8 * density, paint);
            paint.setColor(previewTextColor);
            canvas.drawText(text, box.centerX(), box.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (currentSection >= 0 || (event.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(event))) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    jumpTo(event.getY());
                    return true;
                default:
                    currentSection = -1;
                    invalidate();
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean onBar(MotionEvent event) {
        return indexBarVisible && sections().length > 0 && barBounds().contains(event.getX(), event.getY());
    }

    private void jumpTo(float y) {
        Object[] sections = sections();
        RectF bar = barBounds();
        int section = (int) ((y - bar.top) / (bar.height() / sections.length));
        currentSection = Math.max(0, Math.min(sections.length - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(currentSection);
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        invalidate();
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
    }

    public void setIndexBarColor(String color) {
        indexBarColor = Color.parseColor(color);
    }

    public void setIndexBarCornerRadius(int radius) {
        indexBarCornerRadius = radius;
    }

    public void setIndexBarTransparentValue(float value) {
        indexBarTransparentValue = value;
    }

    public void setIndexbarMargin(float margin) {
        indexbarMargin = margin;
    }

    public void setIndexbarWidth(float width) {
        indexbarWidth = width;
    }

    public void setPreviewPadding(int padding) {
        previewPadding = padding;
    }

    public void setIndexBarTextColor(String color) {
        indexBarTextColor = Color.parseColor(color);
    }

    public void setPreviewTextSize(int size) {
        previewTextSize = size;
    }

    public void setPreviewColor(String color) {
        previewColor = Color.parseColor(color);
    }

    public void setPreviewTextColor(String color) {
        previewTextColor = Color.parseColor(color);
    }

    public void setPreviewTransparentValue(float value) {
        previewTransparentValue = value;
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
        invalidate();
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlightTextColor = Color.parseColor(color);
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        highlightVisible = visible;
    }
}
