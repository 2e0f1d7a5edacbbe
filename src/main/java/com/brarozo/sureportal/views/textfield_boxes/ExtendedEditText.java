package com.brarozo.sureportal.views.textfield_boxes;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The text field inside a TextFieldBoxes. A prefix (such as "https://") is shown in front of what
 * the user types, in the hint colour; it is not part of getText(). The login screens use it as an
 * AutoCompleteTextView.
 */
public class ExtendedEditText extends AppCompatAutoCompleteTextView {
    private String prefix;
    private int basePaddingLeft;

    public ExtendedEditText(Context context) {
        super(context);
        basePaddingLeft = getPaddingLeft();
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaddingLeft = getPaddingLeft();
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePaddingLeft = getPaddingLeft();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        int prefixWidth = prefix == null ? 0 : Math.round(getPaint().measureText(prefix));
        setPadding(basePaddingLeft + prefixWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prefix != null && !prefix.isEmpty()) {
            int color = getPaint().getColor();
            getPaint().setColor(getCurrentHintTextColor());
            canvas.drawText(prefix, basePaddingLeft + getScrollX(), getLineBounds(0, null), getPaint());
            getPaint().setColor(color);
        }
    }
}
