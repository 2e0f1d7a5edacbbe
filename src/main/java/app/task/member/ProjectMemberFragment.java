/*
 * Shows the members of a project in a RecyclerView. The list is taken from the fragment arguments
 * under LIST_MEMBER_PROJECT and wrapped in a UserReportAdapter. Views are looked up through a
 * per-fragment id cache that is filled lazily and emptied in onDestroyView, so lookups after the
 * view is recreated go to the new hierarchy. The header's back action is handed to HeaderListener.
 */
package app.task.member;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.adapter.UserReportAdapter;
import app.base.BaseFragment;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.UserReportInProjectModel;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProjectMemberFragment extends BaseFragment {
    public UserReportAdapter adapter;
    public ArrayList<UserReportInProjectModel> userReportInProjects;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_member_project);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context contextDagger = this.contextDagger;
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_member_project);
        recyclerView.setLayoutManager(layoutManager);
        Bundle arguments = getArguments();
        ArrayList<UserReportInProjectModel> list;
        // Missing arguments and a missing list both end in the NullPointerException below, so the
        // caller must supply the list.
        if (arguments != null) {
            list = arguments.getParcelableArrayList("LIST_MEMBER_PROJECT");
        } else {
            list = null;
        }
        if (list == null) {
            throw new NullPointerException();
        }
        userReportInProjects = list;
        adapter = new UserReportAdapter(userReportInProjects);
        RecyclerView memberList = (RecyclerView) _$_findCachedViewById(R.id.rv_member_project);
        memberList.setAdapter(adapter);
        ((SpHeaderAdv) _$_findCachedViewById(R.id.spHeader)).setOnSpHeaderListener(new HeaderListener(this));
    }

    /**
     * Returns the cached view for id i, or looks it up in the fragment's root view and caches it.
     * A null lookup result is stored too, but it counts as a miss on the next call. While getView
     * is null, such as before the view is created, the method returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View v = (View) _$_findViewCache.get(i);
        if (v == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            v = root.findViewById(i);
            _$_findViewCache.put(i, v);
        }
        return v;
    }
}
