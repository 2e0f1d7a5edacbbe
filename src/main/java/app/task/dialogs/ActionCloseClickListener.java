/*
 * Closes the action dialog it was given whenever the view it is registered on is clicked, by
 * calling dismiss on that dialog.
 */
package app.task.dialogs;

import android.view.View;

public final class ActionCloseClickListener implements View.OnClickListener {

    public final ActionTaskDialog dialog;

    public ActionCloseClickListener(ActionTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
