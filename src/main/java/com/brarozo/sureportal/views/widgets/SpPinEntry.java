/*
 * Draws a row of rounded, translucent white boxes, one per allowed character, and paints each
 * typed character inside its box instead of the normal EditText drawing. The number of boxes comes
 * from the layout's android:maxLength (default 4). Sizes are converted from dp to pixels once in
 * initAttributes, which every constructor except the context-only one runs. The selection menu
 * never appears, and each tap moves the caret to the end before the app's own click listener runs.
 */
package com.brarozo.sureportal.views.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.brarozo.sureportal.R;

/**
 * EditText that draws each character of the PIN in its own rounded box.
 */
public class SpPinEntry extends android.widget.EditText {
    public Paint strokePaint;
    public float charBoxWidth;
    public float strokeWidth = 1f;
    public float focusStrokeWidth = 2f;
    /**
     * Parallel to stateColors: row i is the state set for color i (selected, focused, not
     * focused).
     */
    public int[][] stateColorStates = new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{android.R.attr.state_focused},
            new int[]{-android.R.attr.state_focused},
    };
    /**
     * Default colors, replaced by theme colors in initAttributes everywhere except the layout
     * editor preview.
     */
    public int[] stateColors = new int[]{
            Color.GREEN,  Color.BLACK, Color.GRAY
    };

    {
        new ColorStateList(stateColorStates, stateColors);
    }

    /**
     * The gap between boxes, in dp until initAttributes converts it to pixels. A negative value
     * makes each gap as wide as a box.
     */
    public float boxSize = 24f;
    public float boxCount = 4f;
    public float textBottomOffset = 8f;
    public int maxLength = 4;

    @TargetApi(21)
    public SpPinEntry(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    public SpPinEntry(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public SpPinEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * This constructor skips initAttributes, so sizes stay in dp, strokePaint stays null and the
     * caret-to-end click handler is not installed.
     */
    public SpPinEntry(Context context) {
        super(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {

        // With density 3, the 1 and 2 dp strokes become 3 and 6 px, boxSize 24 becomes 72 px and
        // the text offset 8 becomes 24 px.
        float multi = context.getResources().getDisplayMetrics().density;
        strokeWidth = multi * strokeWidth;
        focusStrokeWidth = multi * focusStrokeWidth;
        this.strokePaint = new Paint(getPaint());
        this.strokePaint.setStrokeWidth(strokeWidth);

        // The theme lookups are skipped in the editor preview, where the default colors stay.
        if (!isInEditMode()) {

            TypedValue typedValue = new TypedValue();

            context.getTheme().resolveAttribute(R.attr.colorControlActivated, typedValue, true);
            final int activated = typedValue.data;
            stateColors[0] = activated;

            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            final int colorPrimaryDark = typedValue.data;
            stateColors[1] = colorPrimaryDark;

            context.getTheme().resolveAttribute(R.attr.colorControlHighlight, typedValue, true);
            final int colorControlHighlight = typedValue.data;
            stateColors[2] = colorControlHighlight;
        }

        // Removing the background drops the usual EditText underline, leaving only the boxes drawn
        // in onDraw.
        setBackgroundResource(0);
        boxSize = boxSize * multi; // convert to pixels for drawing
        this.textBottomOffset = multi * textBottomOffset;

        // Read directly from the raw XML attributes, so the box count follows android:maxLength,
        // or 4 when it is absent.
        this.maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "maxLength", 4);
        this.boxCount = maxLength;
        // Installed through super because this class's own override throws. Every callback returns
        // false, so no cut, copy or paste menu can start.
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // return false: disable context menu
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });

        // move focus to end on click
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(getText().length());
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

    }

    /**
     * super.onDraw is not called, so the boxes and characters drawn here are all that appears.
     */
    public void onDraw(Canvas canvas) {

        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (boxSize < 0) {
            // The width is split between boxes and gaps. With 400 px, 4 boxes and a 72 px gap,
            // each box is (400 − 216) / 4 = 46 px. With a negative gap, it is 400 / 7 ≈ 57 px for
            // boxes and gaps alike.
            charBoxWidth = availableWidth / (boxCount * 2 - 1);
        } else {
            charBoxWidth = (availableWidth - (boxCount - 1) * boxSize) / boxCount;
        }

        // left position
        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        // text
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        // for every char
        for (int i = 0; i < boxCount; i++) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
            paint.setColor(Color.WHITE);
            RectF rectF = new RectF(startX, getPaddingTop(), startX + charBoxWidth, bottom);
            // Each box gets an 8 px white outline with 20 px corners, then a faint white fill
            // (alpha 50) over the same shape.
            canvas.drawRoundRect(rectF, 20, 20, paint);

            Paint paint1 = new Paint();
            paint1.setStyle(Paint.Style.FILL);
            paint1.setColor(Color.WHITE);
            paint1.setAlpha(50);
            canvas.drawRoundRect(rectF, 20, 20, paint1);

            Paint textPaint = getPaint();
            textPaint.setColor(Color.WHITE);
            // Only boxes that already have a typed character get text; the character for box i is
            // drawn above the bottom offset.
            if (getText().length() > i) {
                float middle = startX + charBoxWidth / 2 - textWidths[0] / 2;
                canvas.drawText(text, i, i + 1, middle, bottom - textBottomOffset, textPaint);
            }

            if (boxSize < 0) {
                startX += charBoxWidth * 2;
            } else {
                startX += charBoxWidth + boxSize;
            }
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Always throws, so the menu blocker set in initAttributes cannot be replaced.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    public View.OnClickListener clickListener;

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Stores the listener instead of installing it, so the internal caret handler stays the
        // real click listener and calls this one afterwards.
        clickListener = l;
    }

}
