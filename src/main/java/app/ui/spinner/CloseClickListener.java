/*
 * Dismisses the SpinnerDialogFragment it was built with when its view is clicked; the dialog
 * attaches one to its close icon.
 */
package app.ui.spinner;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    /*
        constructor
     */
    public CloseClickListener(SpinnerDialogFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }


    // region ATTR
    public final SpinnerDialogFragment owner;
    // endregion ATTR

}
