/*
 * Filters a stream of ticks so that a tick passes only while the detail screen's expandable info
 * layout is visible; the tick value itself is ignored.
 */
package app.task.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import io.reactivex.functions.Predicate;

public final class ExpandLayoutVisiblePredicate implements Predicate<Long> {
    public final DetailTaskActivity activity;

    public ExpandLayoutVisiblePredicate(DetailTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long tick) {
        LinearLayout layout = (ExpandableLinearLayout) activity.getCachedView(ViewIds.exandable_layout_info);
        return layout.getVisibility() == View.VISIBLE;
    }
}
