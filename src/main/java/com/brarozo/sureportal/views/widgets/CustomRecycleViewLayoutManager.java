/*
 * Vertical, non-reversed LinearLayoutManager whose vertical scrolling can be turned off and which
 * never scrolls to bring a child's requested rectangle into view.
 */
package com.brarozo.sureportal.views.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleViewLayoutManager extends LinearLayoutManager {
    public boolean scrollingEnabled = true;

    public CustomRecycleViewLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        // Returning false ignores a child's request to be scrolled on screen, for example when it
        // takes focus, so such requests do not move the list.
        return false;
    }

}
