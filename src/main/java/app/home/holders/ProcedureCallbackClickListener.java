/*
 * Click handler that passes a fixed row position to ProcedureContentListener.onAttachmentClick.
 */
package app.home.holders;

import android.view.View;

import app.adapter.ProcedureContentAdapter;

import com.brarozo.sureportal.views.viewholder.ProcedureContentViewHolder;

public class ProcedureCallbackClickListener implements View.OnClickListener {

    public final ProcedureContentAdapter.ProcedureContentListener callback;
    public final int position;

    /**
     * Only the listener and the position are kept. The position is the one captured when the row
     * was bound.
     */
    public ProcedureCallbackClickListener(ProcedureContentViewHolder holder, ProcedureContentAdapter.ProcedureContentListener callbacks, int position) {
        this.callback = callbacks;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // With no listener set, the click does nothing.
        if (this.callback != null) {
            this.callback.onAttachmentClick(this.position);
        }
    }

}
