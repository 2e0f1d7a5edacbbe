/*
 * Submits the AddFeeDialog form on click. A raw amount of zero only shows a toast and leaves the
 * dialog open.
 */
package app.dialog;

import android.view.View;

import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.FeeVehicleModel;

public class FeeDialogConfirmListener implements View.OnClickListener {
    public final AddFeeDialog dialog;

    public FeeDialogConfirmListener(AddFeeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.moneyEditText.getRawValue() == 0) {
            AppUtils.showShortToast(dialog.context, dialog.getString(R.string.toast_fee_is_null));
        } else {
            if (dialog.listener != null) {
                // The selected spinner position is used directly as an index into feeTypes, and
                // the fourth constructor argument is always "0".
                dialog.listener.onFeeSelected(new FeeVehicleModel(dialog.feeTypes.get(dialog.feeTypeSpinner.getSelectedItemPosition())
                        , dialog.moneyEditText.getRawValue(), dialog.noteEditText.getText().toString(),"0"), dialog.position);
            }
            dialog.dismiss();
        }
    }
}
