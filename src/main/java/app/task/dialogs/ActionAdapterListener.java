/*
 * Keeps a reference to the action dialog so the action adapter's selection listener slot can point
 * back to it.
 */
package app.task.dialogs;

import app.task.adapter.ActionTaskAdapter;

public final class ActionAdapterListener implements ActionTaskAdapter.ActionTaskSelectListener {


    public final ActionTaskDialog dialog;

    public ActionAdapterListener(ActionTaskDialog dialog) {
        this.dialog = dialog;
    }
}
