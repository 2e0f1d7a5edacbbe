/*
 * Click handler for a workflow row's approve action.
 */
package app.home.holders;

import android.view.View;

import app.adapter.WorkflowListAdapter;
import app.resources.ViewIds;

import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public final class ResultSwipeApproveClickListener implements View.OnClickListener {

    public final ProcedureCachedViewHolder holder;
    public final WorkflowListAdapter.ActionListener callback;
    public final ResultBSModel model;
    public final boolean open;

    public ResultSwipeApproveClickListener(ProcedureCachedViewHolder holder, WorkflowListAdapter.ActionListener callback, ResultBSModel model, boolean open) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
        this.open = open;
    }

    @Override
    public final void onClick(final View it) {
        // The swipe layout is found through the holder's id cache under ViewIds.swipe. A missing
        // layout ends in a NullPointerException.
        SwipeLayout swipeLayout = (SwipeLayout) this.holder.findCachedView(ViewIds.swipe);
        if (swipeLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } else {
            // The menu is closed first, then onApprove receives the model together with the open
            // flag fixed at construction.
            swipeLayout.close(true);
            this.callback.onApprove(this.model, this.open);
        }
    }

}
