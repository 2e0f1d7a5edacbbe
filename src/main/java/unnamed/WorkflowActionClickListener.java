package unnamed;

import android.view.View;

import app.adapter.WorkflowListAdapter;
import app.home.holders.ProcedureCachedViewHolder;
import app.resources.ViewIds;

import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

/**
 * One of the swiped row's action buttons (WorkflowListAdapter): closes the row's swipe layout, then
 * reports the row's model to the callback. The action numbers are the adapter's: 0 handle,
 * 1 supplement, 2 delete, 3 check, 4 forward, 5 assign, 6 return, 7 reject, 8 edit, 9 revoke
 * (approve has its own listener, ResultSwipeApproveClickListener, because it carries isSignCa).
 * Each goes to the callback method that SearchMisaTorActivity (the tree's own implementation) gives
 * that action: onItemClick forwards, onCheck rejects, onForward returns, onReject assigns, onEdit
 * checks, onHandle opens the document (as a tap on the row does).
 */
public final class WorkflowActionClickListener implements View.OnClickListener {

    public final int action;
    public final ProcedureCachedViewHolder holder;
    public final WorkflowListAdapter.ActionListener callback;
    public final ResultBSModel model;

    public WorkflowActionClickListener(int action, ProcedureCachedViewHolder holder, WorkflowListAdapter.ActionListener callback, ResultBSModel model) {
        this.action = action;
        this.holder = holder;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        SwipeLayout swipeLayout = (SwipeLayout) this.holder.findCachedView(ViewIds.swipe);
        if (swipeLayout != null) {
            swipeLayout.close(true);
        }
        switch (this.action) {
            case 0:
                this.callback.onHandle(this.model);
                break;
            case 1:
                this.callback.onSupplement(this.model);
                break;
            case 2:
                this.callback.onDelete(this.model);
                break;
            case 3:
                this.callback.onEdit(this.model);
                break;
            case 4:
                this.callback.onItemClick(this.model);
                break;
            case 5:
                this.callback.onReject(this.model);
                break;
            case 6:
                this.callback.onForward(this.model);
                break;
            case 7:
                this.callback.onCheck(this.model);
                break;
            case 8:
                this.callback.onAssign(this.model);
                break;
            case 9:
                this.callback.onRevoke(this.model);
                break;
            default:
                break;
        }
    }
}
