/*
 * Removes one tour from the trip being edited when the confirm dialog is submitted. It closes the
 * dialog, deletes the tour from the presenter's tour list, renumbers the remaining tours and
 * redraws the whole trip detail.
 */
package app.businesstrip.view;

import android.view.View;

import app.businesstrip.presenter.TripDetailPresenter;
import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripTourModel;
import com.brarozo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;

public class TripTourDeleteListener implements CommentDialog.OnCommentListener {
    public final CreateBusinessTripActivity activity;
    public final ConfirmDialog dialog;
    public final TripTourModel tourModel;

    public TripTourDeleteListener(CreateBusinessTripActivity activity, ConfirmDialog dialog, TripTourModel tour) {
        this.activity = activity;
        this.dialog = dialog;
        this.tourModel = tour;
    }

    @Override
    public void onSubmit(View view, String comment) {
        dialog.dismiss();
        // The activity's presenter is cast to TripDetailPresenter; remove only succeeds when the
        // list holds this tour object or one equal to it.
        TripDetailPresenter presenter = (TripDetailPresenter) activity.presenter;
        presenter.trip.getTSTripTour().remove(tourModel);
        presenter.renumberTours();
        presenter.view.showTripDetail(presenter.trip);
    }
}
