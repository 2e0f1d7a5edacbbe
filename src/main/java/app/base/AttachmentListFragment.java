/*
 * Shows a list of attachments in a RecyclerView whose layout manager has scrolling turned off, and
 * keeps a per-fragment cache of views looked up by id. onViewCreated installs that layout manager
 * and clears the adapter. setAttachments later builds a fresh adapter from the given list, makes
 * the fragment its click listener and attaches it. Both reach the RecyclerView through
 * findCachedViewById, whose cache is emptied in onDestroyView so a recreated view never gets
 * references from the old one.
 */
package app.base;

import app.resources.ViewIds;
import app.adapter.AttachmentAdapter2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.common.AttachmentModel;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class AttachmentListFragment extends BaseFragment implements
		AttachmentAdapter2.AttachmentClickListener {

    public AttachmentAdapter2 adapter;
	/**
	 * Maps a view id to the View found for it. It is created lazily on the first lookup.
	 */
	public HashMap cachedViews;

	/**
	 * Call only after the fragment's view exists, because before that the lookup returns null.
	 */
	public final void setAttachments(ArrayList<AttachmentModel> list) {
        adapter = new AttachmentAdapter2(list);
        adapter.listener = this;
		RecyclerView recyclerview = (RecyclerView)findCachedViewById(
				ViewIds.recyclerview);
		recyclerview.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.fragment_list_attachment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomRecycleViewLayoutManager manager = new CustomRecycleViewLayoutManager(this.getContext());
        manager.setScrollingEnabled(false);
        ((RecyclerView) findCachedViewById(ViewIds.recyclerview)).setLayoutManager(manager);
        RecyclerView recyclerview = (RecyclerView) findCachedViewById(ViewIds.recyclerview);
        // The list starts with no adapter, so items appear only once setAttachments is called.
        recyclerview.setAdapter(null);
    }

    /**
     * Looks in the cache first and falls back to getView().findViewById. It returns null without
     * caching when the fragment has no view yet. A null from findViewById is stored too, but it
     * reads as a miss on the next call, so a missing id is searched again each time.
     */
    public View findCachedViewById(int i) {
        View view;
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

		view = (View) this.cachedViews.get(i);
        if (view == null) {
            View viewByIs = this.getView();
            if (viewByIs == null) {
                return null;
            }
            view = viewByIs.findViewById(i);
            this.cachedViews.put(i, view);
        }

        return view;
    }
}
