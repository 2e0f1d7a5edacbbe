package com.brarozo.sureportal.views.widgets.pro_recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ProRecyclerView for lists laid out from the bottom up (a conversation with a reversed layout
 * manager): the next page is asked for when the user scrolls up near the last row, at the top.
 */
public class ProRecyclerViewReverse extends ProRecyclerView {

    public ProRecyclerViewReverse(Context context) {
        super(context);
    }

    public ProRecyclerViewReverse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProRecyclerViewReverse(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isTowardMore(int dy) {
        return dy < 0;
    }
}
