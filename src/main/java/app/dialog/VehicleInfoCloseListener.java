/*
 * Dismisses the VehicleInfoDialog it was built with whenever the view it is set on is clicked.
 */
package app.dialog;

import android.view.View;

public class VehicleInfoCloseListener implements View.OnClickListener {

    public final VehicleInfoDialog dialog;

    public VehicleInfoCloseListener(VehicleInfoDialog dialog)
    {
        this.dialog = dialog;
    }



    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
