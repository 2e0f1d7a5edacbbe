/*
 * Click handler that reports a fixed row position to CategoryListener.onCategoryChanged.
 */
package app.home.holders;

import android.view.View;

import app.callbacks.CategoryListener;

import com.brarozo.sureportal.views.viewholder.ProcedureViewHolder;

public class ProcedureActionEightClickListener implements View.OnClickListener {

    public final CategoryListener actions;
    public final int position;

    /**
     * Only actions and position are kept, so a row rebound to another position needs a new
     * listener.
     */
    public ProcedureActionEightClickListener(ProcedureViewHolder holder, CategoryListener actions, int position) {
        this.actions = actions;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // A null listener makes the click do nothing.
        if (this.actions != null) {
            this.actions.onCategoryChanged(this.position);
        }
    }

}
