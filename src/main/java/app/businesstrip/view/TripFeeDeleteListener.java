/*
 * Deletes one fee from the trip being edited once the confirm dialog is submitted. It closes the
 * dialog, removes the fee from the presenter's trip fee list, renumbers the remaining fees,
 * collects the form data and redraws the fees.
 */
package app.businesstrip.view;

import android.view.View;

import app.businesstrip.presenter.TripDetailPresenter;
import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripFeeModel;
import com.brarozo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

public class TripFeeDeleteListener implements CommentDialog.OnCommentListener {
    public final CreateBusinessTripActivity.FeeItemListener activity;
    public final ConfirmDialog dialog;
    public final TripFeeModel feeModel;
    public TripFeeDeleteListener(CreateBusinessTripActivity.FeeItemListener feeListener, ConfirmDialog dialog, TripFeeModel trip) {
        this.activity = feeListener;
        this.dialog = dialog;
        this.feeModel = trip;
    }

    @Override
    public void onSubmit(View view, String comment) {
        dialog.dismiss();
        // The presenter is reached through the fee listener's outer activity and cast to
        // TripDetailPresenter; the cast fails for any other presenter type.
        TripDetailPresenter presenter = (TripDetailPresenter) activity.outer.presenter;
        presenter.trip.getTSTripFee().remove(feeModel);
        presenter.renumberFees();
        presenter.collectFormData();
        presenter.view.showTripFees(presenter.trip);
    }
}
