/*
 * Reloads TaskListFragment3's tasks whenever the category spinner selection changes; clearing the
 * selection does nothing.
 */
package app.task.list;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TaskListFragment3 fragment;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
        }
    }

    public CategorySpinnerListener(TaskListFragment3 taskListFragment3) {
        this.fragment = taskListFragment3;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position and id are not used here; only the reload request with true is passed on.
        this.fragment.loadTasks(true);
    }
}
