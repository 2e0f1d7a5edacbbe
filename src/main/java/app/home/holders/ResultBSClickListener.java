/*
 * Click handler that passes its bound ResultBSModel to
 * WorkflowListAdapter.ActionListener.onHandle.
 */
package app.home.holders;

import android.view.View;

import app.adapter.WorkflowListAdapter;

import com.brarozo.sureportal.models.business_workflow.ResultBSModel;

public final class ResultBSClickListener implements View.OnClickListener {

    public final WorkflowListAdapter.ActionListener callback;
    public final ResultBSModel model;

    public ResultBSClickListener(WorkflowListAdapter.ActionListener callback, ResultBSModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void onClick(final View it) {
        // There is no null check on the callback, so it must be set when the listener is built.
        this.callback.onHandle(this.model);
    }

}
