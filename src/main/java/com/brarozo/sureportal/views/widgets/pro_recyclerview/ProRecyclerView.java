package com.brarozo.sureportal.views.widgets.pro_recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import app.task.widgets.paging.PagingListener;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

/**
 * An SPRecyclerView that pages: its PagingListener is asked for the next page when the user scrolls
 * near the end, once until resetPaging() or hideMoreProgress() says the page has arrived.
 */
public class ProRecyclerView extends SPRecyclerView {

    public ProRecyclerView(Context context) {
        super(context);
    }

    public ProRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPagingListener(PagingListener listener) {
        setOnMoreListener(listener == null ? null : listener::onLoadMore);
    }
}
