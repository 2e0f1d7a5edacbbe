/*
 * Shows a history list screen. onCreate registers the layout, and onViewCreated gives the list a
 * layout manager with scrolling enabled and leaves it with no adapter. Views are read through an
 * id-keyed cache that onDestroyView empties, so each new view hierarchy is looked up afresh. An
 * item selection only rejects a null item.
 */
package app.task.list;

import android.os.Bundle;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.ProjectHistoriesModel;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import app.resources.ViewIds;
import app.task.adapter2.HistoryAdapter;
import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class HistoryTaskFragment extends BaseFragment implements HistoryAdapter.OnItemSelectListener {

    public HashMap cachedViews;
    public HistoryAdapter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_history_task);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view ends the call with an exception before the base class sees it.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);

        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getContext());
        layoutManager.setScrollingEnabled(true);
        ((ProRecyclerView) _$_findCachedViewById(ViewIds.recyclerview)).setLayoutManager(layoutManager);

        ProRecyclerView recyclerview = (ProRecyclerView) _$_findCachedViewById(ViewIds.recyclerview);
        Intrinsics.checkParameterIsNotNull(recyclerview, "recyclerview");
        recyclerview.setAdapter(null);
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache once the view is gone keeps a recreated view from being served views
        // of the old one.
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onItemSelected(ProjectHistoriesModel item) {
        if (item != null) {

        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    /**
     * Returns the cached view for an id, or finds it under the fragment's root view and caches it.
     * While there is no root view it returns null and caches nothing. A null found by findViewById
     * is stored, but it reads back as null, so the next call looks it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
