/*
 * Inflates a layout holding a RecyclerView, gives the list a vertical LinearLayoutManager with
 * fixed size, and resolves child views through a lazily built cache that maps each id to its view.
 */
package com.brarozo.sureportal.views.widgets.download;

import app.resources.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.HashMap;

public final class ListViewFileDownload extends RelativeLayout {
    /**
     * Raw map from Integer view id to View, created on the first findCachedView call.
     */
    public HashMap viewCache;


    public ListViewFileDownload(Context context) {
        this(context, null,0 );
    }

    public ListViewFileDownload(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListViewFileDownload(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attachToRoot true adds the inflated children to this layout, which the findViewById call
        // in findCachedView relies on.
        LayoutInflater.from(context).inflate(R.layout.layout_list_view_file_download, this, true);
        LinearLayoutManager mlLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        ((RecyclerView) findCachedView(ViewIds.list)).setHasFixedSize(true);
        RecyclerView list = (RecyclerView) findCachedView(ViewIds.list);
        list.setLayoutManager(mlLayoutManager);

    }

    // Looks up a child view by id once and caches the result
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss also stores a null result, but get still returns null for it, so an id that isn't
        // found is looked up again on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
