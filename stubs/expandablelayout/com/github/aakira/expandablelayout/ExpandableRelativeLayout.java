// Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (ExpandableLayout by aakira;
// not served by any registry): a RelativeLayout that can be folded shut (height 0) and opened again
// (its own height), or opened just far enough to show the children up to one of them. It starts
// open. The folding is immediate (the library animates it).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean expanded = true;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void collapse() {
        expanded = false;
        setHeight(0);
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /** Measures the layout again for content that has changed, keeping it open or shut. */
    public void initLayout() {
        if (expanded) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Opens to the bottom of the child at this index, so that it and the children above it show. */
    public void moveChild(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        if (getChildAt(index).getBottom() == 0 && !isLaidOut()) {
            post(() -> moveChild(index));
            return;
        }
        expanded = true;
        setHeight(getChildAt(index).getBottom() + getPaddingBottom());
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }
}
