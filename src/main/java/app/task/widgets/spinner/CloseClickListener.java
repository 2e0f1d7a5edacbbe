/*
 * Closes the spinner dialog it was built with when the view is tapped; SpinnerDialogFragment
 * attaches it to its img_close icon.
 */
package app.task.widgets.spinner;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final SpinnerDialogFragment dialog;

    public CloseClickListener(SpinnerDialogFragment spinnerDialogFragment) {
        this.dialog = spinnerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
