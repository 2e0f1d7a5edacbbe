package app.task.member;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import java.util.HashMap;

import app.base.BaseFragment;
import app.resources.ViewIds;

/**
 * Picks a task for the fragment that opened it (its target fragment): the header action and a tap
 * on the row both hand RESULT_OK back to the target and leave this fragment.
 */
public final class TaskSelectorFragment extends BaseFragment {

    public HashMap viewCache;

    /**
     * A tap on the selection row does what the header action does.
     */
    public static final void handleClick(TaskSelectorFragment fragment) {
        new HeaderResultListener(fragment).onHeaderAction();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_task_selector);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SpHeaderAdv) _$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new HeaderResultListener(this));
        _$_findCachedViewById(ViewIds.layout_main).setOnClickListener(new FragmentClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
