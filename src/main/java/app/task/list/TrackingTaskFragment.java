/*
 * Shows task list screens inside one container, with a back bar above it. openTrackingFragment
 * hides the current children and, depending on the mode, pushes or swaps in a list screen. While
 * the fragment is started, ItemTaskEvent messages from EventBus push a TaskListFragment2 for the
 * event's task and show the back bar. A click on that bar is handled by BackClickListener. Views
 * are found through a cache keyed by view id, which is cleared when the view is destroyed.
 */
package app.task.list;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.eventbus.ItemTaskEvent;
import com.brarozo.sureportal.models.task.GetTaskItemModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentTransaction;

public final class TrackingTaskFragment extends BaseFragment {
    /**
     * Maps an Integer view id to the View found for it; the map is created on first lookup and
     * cleared in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Events arrive on the main thread, so views can be changed directly. They are delivered only
     * between onStart and onStop, while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ItemTaskEvent itemTaskEvent) {
        if (itemTaskEvent == null) {
            Intrinsics.checkNotNullParameter(null, "itemTaskEvent");
        }
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.textNameTaskBack);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textNameTaskBack");
        GetTaskItemModel getTaskItemModel = itemTaskEvent.getGetTaskItemModel();
        Intrinsics.checkExpressionValueIsNotNull(getTaskItemModel, "itemTaskEvent.getTaskItemModel");
        // The back title shows the pushed task's name, which is also the tag that
        // BackClickListener reads back after a pop.
        textView.setText(getTaskItemModel.getTaskName());
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.layoutBack);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layoutBack");
        relativeLayout.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.layoutFragment);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "layoutFragment");
        int id = frameLayout.getId();
        TaskListFragment2.Companion companion = TaskListFragment2.Companion;
        GetTaskItemModel getTaskItemModel2 = itemTaskEvent.getGetTaskItemModel();
        Intrinsics.checkExpressionValueIsNotNull(getTaskItemModel2, "itemTaskEvent.getTaskItemModel");
        String projectId = getTaskItemModel2.getProjectId();
        Intrinsics.checkExpressionValueIsNotNull(projectId, "itemTaskEvent.getTaskItemModel.projectId");
        GetTaskItemModel getTaskItemModel3 = itemTaskEvent.getGetTaskItemModel();
        Intrinsics.checkExpressionValueIsNotNull(getTaskItemModel3, "itemTaskEvent.getTaskItemModel");
        String id2 = getTaskItemModel3.getId();
        Intrinsics.checkExpressionValueIsNotNull(id2, "itemTaskEvent.getTaskItemModel.id");
        TaskListFragment2 newInstance = companion.newInstance(projectId, id2);
        GetTaskItemModel getTaskItemModel4 = itemTaskEvent.getGetTaskItemModel();
        Intrinsics.checkExpressionValueIsNotNull(getTaskItemModel4, "itemTaskEvent.getTaskItemModel");
        // Each pushed screen is tagged with the task name, and its back stack entry is named by
        // the project id. Example: for a task named T in project P, the tag is T and the entry
        // name is P.
        transaction.add(id, newInstance, getTaskItemModel4.getTaskName());
        GetTaskItemModel getTaskItemModel5 = itemTaskEvent.getGetTaskItemModel();
        Intrinsics.checkExpressionValueIsNotNull(getTaskItemModel5, "itemTaskEvent.getTaskItemModel");
        transaction.addToBackStack(getTaskItemModel5.getProjectId());
        transaction.setTransition(4099);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.fragment_tracking_task_flat);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so a stopped fragment receives no task
        // events and leaves no subscriber behind.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
        }
        super.onViewCreated(view, bundle);
        ((ImageView) _$_findCachedViewById(ViewIds.imageBack)).setOnClickListener(new BackClickListener(this));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A cached view is returned directly. On a miss the fragment's root view is searched. With no
     * root view, the method returns null without caching. A null search result is stored, but it
     * reads as a miss on the next call and is searched again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is destroyed, so a recreated view never gets views
        // from the old hierarchy.
        _$_clearFindViewByIdCache();
    }

    /**
     * Mode 1 adds a TaskListFragment2 for the project and records the step on the back stack.
     * Modes 2 and 3 replace the container content with a TaskListFragment or a TaskKanbanFragment,
     * with no back stack entry. Any other mode value does nothing. Every handled mode first hides
     * the back bar and all current children.
     */
    public final void openTrackingFragment(String str, int i) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "projectId");
        }
        if (i == 1) {
            RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.layoutBack);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layoutBack");
            relativeLayout.setVisibility(View.GONE);
            hideChildFragments();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
            FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.layoutFragment);
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "layoutFragment");
            transaction.add(frameLayout.getId(), TaskListFragment2.Companion.newInstance(str, "00000000-0000-0000-0000-000000000000"), null);
            // Naming the entry with the project id lets BackClickListener pop back to the earlier
            // state.
            transaction.addToBackStack(str);
            transaction.setTransition(4099);
            transaction.commit();
        } else if (i == 2) {
            RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.layoutBack);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "layoutBack");
            relativeLayout2.setVisibility(View.GONE);
            hideChildFragments();
            FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction2, "childFragmentManager.beginTransaction()");
            FrameLayout frameLayout2 = (FrameLayout) _$_findCachedViewById(ViewIds.layoutFragment);
            Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "layoutFragment");
            transaction2.replace(frameLayout2.getId(), TaskListFragment.Companion.newInstance(str), null);
            transaction2.setTransition(4099);
            transaction2.commit();
        } else if (i == 3) {
            RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ViewIds.layoutBack);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "layoutBack");
            relativeLayout3.setVisibility(View.GONE);
            hideChildFragments();
            FragmentTransaction transaction3 = getChildFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction3, "childFragmentManager.beginTransaction()");
            FrameLayout frameLayout3 = (FrameLayout) _$_findCachedViewById(ViewIds.layoutFragment);
            Intrinsics.checkExpressionValueIsNotNull(frameLayout3, "layoutFragment");
            transaction3.replace(frameLayout3.getId(), TaskKanbanFragment.Factory.newInstance(str), null);
            transaction3.setTransition(4099);
            transaction3.commit();
        }
    }

    public final void hideChildFragments() {
        // One transaction is committed per child fragment. These commits run asynchronously,
        // queued before the transaction that the caller commits afterwards.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }
}
