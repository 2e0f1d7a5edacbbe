/*
 * Shows a list of tasks fetched once when the view is created, and opens a TaskDetailFragment for
 * a tapped item. The layout is set in onCreate, and the recycler gets a linear layout manager. A
 * fetchMyTask request with the fixed arguments 1 and 100 then runs on an RxJava io thread, and its
 * reply goes to MyTaskObserver on the main thread. Views are found through a per-fragment cache
 * that onDestroyView empties.
 */
package app.task.member;

import app.network2.ApiHelper;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.resources.ViewIds;
import app.task.adapter.MyTaskAdapter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.FetchMyTaskRequest;
import com.brarozo.sureportal.models.taskv2.ItemMyTaskModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyTaskFragment extends BaseFragment implements MyTaskAdapter.ItemClickListener {
    public MyTaskAdapter adapter;
    public ArrayList<ItemMyTaskModel> items;
    /**
     * Maps view ids to views already found under this fragment's root. _$_findCachedViewById
     * creates it on first use.
     */
    public HashMap _$_cachedViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_my_task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references into the destroyed view hierarchy, so a recreated view is
        // searched afresh instead of being served old views.
        if (_$_cachedViews != null) {
            _$_cachedViews.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
        // The recycler must be present in the layout. A null lookup throws before the request is
        // sent.
        ProRecyclerView rcv_my_task = (ProRecyclerView) _$_findCachedViewById(ViewIds.rcv_my_task);
        if (rcv_my_task == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        rcv_my_task.setLayoutManager(layoutManager);
        ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi.class).fetchMyTask(new FetchMyTaskRequest(1, 100))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyTaskObserver(this));
        ((ImageView) _$_findCachedViewById(ViewIds.img_home)).setOnClickListener(SendEventClickListener.INSTANCE);
    }

    @Override
    public void openTaskDetail(ItemMyTaskModel item, int textId) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        Fragment fragment = new TaskDetailFragment();
        Bundle bundle = new Bundle();
        Boolean isGroupLabel = item.getIsGroupLabel();
        // Both IS_GROUP_LABEL and ID_TASK must be non-null. A missing value ends in the throw
        // instead of reaching the bundle.
        if (isGroupLabel == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        bundle.putBoolean("IS_GROUP_LABEL", isGroupLabel);
        String id = item.getId();
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        bundle.putString("ID_TASK", id);
        // ID_PROJECT may be null, unlike the two values checked above. OTHER_PARAM_TASK is always
        // sent empty.
        bundle.putString("ID_PROJECT", item.getProjectId());
        bundle.putString("OTHER_PARAM_TASK", "");
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        androidx.fragment.app.FragmentTransaction transaction = app.text.UiHelper.setTransitionAnimations(fragmentManager, "fragmentManager!!.beginTransaction()", R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        // Using add rather than replace keeps the list fragment underneath. addToBackStack(null)
        // makes back remove the detail and return to the list.
        transaction.add(R.id.layout_my_task, fragment, "DetailTaskFragment");
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    public View _$_findCachedViewById(int viewId) {
        // A lookup checks the cache first; on a miss it searches the root view and stores the
        // result. Before the view exists or after it is gone, getView is null, and so is the
        // return. Example: the first call for rcv_my_task searches the hierarchy, and later calls
        // return the stored view until onDestroyView clears the map.
        if (_$_cachedViews == null) {
            _$_cachedViews = new HashMap<>();
        }
        View view = (View) _$_cachedViews.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            _$_cachedViews.put(viewId, view);
        }
        return view;
    }
}
