/*
 * Swipe listener for a procedure row that reacts only to the menu finishing its opening.
 */
package app.home.holders;

import app.callbacks.CategoryListener;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.viewholder.ProcedureViewHolder;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ProcedureSwipeListener implements SwipeLayout.SwipeListener {

    public final ProcedureViewHolder holder;
    public final CategoryListener actions;
    public final int position;

    public ProcedureSwipeListener(ProcedureViewHolder holder, CategoryListener actions, int position) {
        this.holder = holder;
        this.actions = actions;
        this.position = position;
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // Only the approve bottom view is handled here; other bottom views leave the menu open.
        if (layout.getCurrentBottomView().getId() == R.id.re_swipe_approve_procedure) {
            // Either way the layout closes. The sort callback fires only when the holder's
            // isSelected flag is set and a listener exists. For example, an unselected row just
            // snaps shut.
            if (this.holder.isSelected) {
                layout.close(true);
                if (this.actions != null) {
                    this.actions.onSortChanged(this.position);
                }
            } else {
                layout.close(true);
            }
        }
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xVelocity, float yVelocity) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

}
