/*
 * Shows a centered dialog listing task actions from its fragment arguments, skipping the first
 * three. Window setup happens in onCreateView, and the height is set to nine tenths of the screen
 * in onStart. onViewCreated reads the items, builds the adapter and wires the close button. View
 * lookups go through a per-instance id-to-view cache that onDestroyView empties.
 */
package app.task.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.task.adapter.ActionTaskAdapter;
import app.task.widgets.menu.ActionItem;

public final class ActionTaskDialog extends ProgressFragment {

    /**
     * Filled from the "DATA_ITEM_ACTION" argument in onViewCreated; it stays null when the
     * fragment has no arguments.
     */
    public ArrayList<ActionItem> actionItems;

    public ActionTaskAdapter adapter;
    public ActionListener listener;
    /**
     * Maps view ids to found views; it is created lazily by the lookup method and cleared when the
     * view is destroyed.
     */
    public HashMap _$_findViewCache;

    public interface ActionListener {
        void onActionSelected(ActionItem item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The window is configured before inflating, because Android requires requestFeature to
        // run before the dialog's content is installed.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View rootView = inflater.inflate(R.layout.dialog_list_action_task, null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views from the destroyed hierarchy, so a later lookup searches the new
        // root instead of returning stale views.
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The height is 90 percent of the screen, truncated to an int; for example, 2000 pixels
        // gives 1800.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            actionItems = bundle.getParcelableArrayList("DATA_ITEM_ACTION");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((ProRecyclerView) _$_findCachedViewById(ViewIds.rv_action)).setLayoutManager(linearLayoutManager);
        // The copy is made before the null check, so it assumes the argument list was supplied.
        ArrayList<ActionItem> items = new ArrayList<>(actionItems);

        if (actionItems != null) {
            // The adapter receives only the items from index 3 onward; for example, five items
            // leave indices 3 and 4, and fewer than three items makes subList throw
            // IndexOutOfBoundsException.
            adapter = new ActionTaskAdapter(new ArrayList<>(items.subList(3, items.size())));
            adapter.listener = new ActionAdapterListener(this);
        }
        ((ProRecyclerView) _$_findCachedViewById(ViewIds.rv_action)).setAdapter(adapter);

        ((ImageView) _$_findCachedViewById(ViewIds.img_close)).setOnClickListener(new ActionCloseClickListener(this));
    }

    /**
     * Returns the cached view for an id, otherwise searches the fragment's root and caches the
     * result; before the root exists it returns null without caching.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
