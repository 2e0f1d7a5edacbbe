/*
 * Text view that cuts its text down to a line limit by dropping whole words and adding an
 * ellipsis, instead of using the platform's ellipsize setting. onTextChanged records the
 * untruncated text and marks the view stale. The next onDraw measures that text with a
 * StaticLayout built from the view's width, padding and line spacing, writes the shortened text
 * back, and notifies listeners if the truncated state flipped. programmaticChange marks that write
 * so it does not overwrite the stored full text, while setMaxLines and setLineSpacing keep the
 * measured layout in step with the view.
 */
package com.brarozo.sureportal.views.widgets;

import app.text.UiHelper;
import app.util.TextHighlighter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ellipsizing text view adds the support to add new line to ellipsize
 *
 * @see android.widget.TextView
 */
public class EllipsizingTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";

    public interface EllipsizeListener {
        void onEllipsizeChanged(boolean hasEllipsized);
    }

    /**
     * Called from onDraw only when the truncated state differs from the last one reported.
     */
    public final List<EllipsizeListener> ellipsizeListeners = new ArrayList<EllipsizeListener>();
    public boolean isEllipsized;
    /**
     * Set by text or line-limit changes; onDraw recomputes the shown text only while this is true.
     */
    public boolean isStale;
    public boolean programmaticChange;
    /**
     * Untruncated text; truncation always starts from this, never from the text currently shown.
     */
    public String fullText;
    /**
     * -1 means no line limit, so the text is never truncated. The XML's maxLines was set by the
     * super constructor before this initializer runs, so it is read back from there.
     */
    public int maxLines = super.getMaxLines() != Integer.MAX_VALUE ? super.getMaxLines() : -1;
    public float lineSpacingMultiplier = 1.0f;
    public float lineAdditionalVerticalPadding = 0.0f;
    public String highlightText;

    public EllipsizingTextView(Context context) {
        super(context);
        highlightText = "";
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlightText = "";
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        highlightText = "";
    }


    /**
     * Measures with the content width, so its line counts match what is drawn only once the view
     * has been laid out.
     */
    public final Layout createStaticLayout(String text) {
        Layout layout = new StaticLayout(text, getPaint(), getWidth() - getPaddingLeft()
                - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                lineAdditionalVerticalPadding, false);
        return layout;
    }

    /**
     * Returns -1 when there is no limit, which onDraw uses to skip truncation.
     */
    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isStale) {
            // Clears the platform ellipsize through super, because the overridden setEllipsize
            // ignores every call.
            super.setEllipsize(null);
            int maxLines = getMaxLines();
            String workingText = fullText;
            boolean ellipsized = false;
            if (maxLines != -1) {
                Layout layout = createStaticLayout(workingText);
                int linesCount = layout.getLineCount();
                if (linesCount > maxLines) {

                    // Keeps the text up to the end of the last allowed line; with maxLines 2 that
                    // is getLineEnd(1). Words are then dropped from the end until the text plus
                    // "..." fits, and a remaining fragment with no space stops the loop even if it
                    // still takes too many lines.
                    workingText = fullText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                    while (createStaticLayout(workingText + ELLIPSIS).getLineCount() > maxLines) {
                        int lastSpace = workingText.lastIndexOf(' ');
                        if (lastSpace != -1) {
                            workingText = workingText.substring(0, lastSpace);
                        } else {
                            break;
                        }
                    }
                    workingText = UiHelper.concat2(workingText, ELLIPSIS);
                    ellipsized = true;
                }
            }
            // Writes only when the result differs, which avoids calling setText on every stale
            // pass.
            if (!workingText.equals(getText())) {
                // setText calls onTextChanged; this flag stops that call from replacing fullText
                // with the truncated text, and finally resets it even if setText throws.
                programmaticChange = true;
                try {
                    setText(workingText);
                } finally {
                    programmaticChange = false;
                }

            }
            isStale = false;
            if (ellipsized != isEllipsized) {
                isEllipsized = ellipsized;
                for (EllipsizeListener listener : ellipsizeListeners) {
                    listener.onEllipsizeChanged(ellipsized);
                }
            }
            // highlightText starts empty and is set by setTextHightLight, so highlighting runs
            // only after that call and only on a stale pass.
            if (highlightText.length() > 0) {
                // Highlight Me
                TextHighlighter DEFAULT_HIGHLIGHTER = new TextHighlighter();
                DEFAULT_HIGHLIGHTER.setBackgroundColor(Color.parseColor("#FFFF00"));
                DEFAULT_HIGHLIGHTER.setForegroundColor(Color.RED);
                DEFAULT_HIGHLIGHTER.addView(this);
                DEFAULT_HIGHLIGHTER.highlight(highlightText, TextHighlighter.DEFAULT_MATCHER);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // Ellipsize settings are not respected
        return;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!programmaticChange) {
            fullText = text.toString();
            isStale = true;
        }
    }

    /**
     * Stored so that createStaticLayout measures with the same spacing the view draws with.
     */
    @Override
    public void setLineSpacing(float add, float mult) {
        this.lineAdditionalVerticalPadding = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    /**
     * Marks the view stale so the next draw truncates again from fullText using the new limit.
     */
    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.maxLines = maxlines;
        isStale = true;
    }

    public void setTextHightLight(String text) {
        this.highlightText = text;
    }

}
