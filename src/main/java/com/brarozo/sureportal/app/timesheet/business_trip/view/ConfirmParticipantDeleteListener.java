/*
 * Removes a participant from the trip once the delete confirmation is submitted. It closes the
 * dialog and drops the participant model held by the DeleteParticipantListener from the trip's
 * participant list. It then refreshes the form data and redraws the participant chips. The
 * submitted text is not used.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import app.businesstrip.presenter.TripDetailPresenter;
import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripOrgModel;

public class ConfirmParticipantDeleteListener implements CommentDialog.OnCommentListener {
    public final DeleteParticipantListener deleteListener;
    public final ConfirmDialog dialog;

    public ConfirmParticipantDeleteListener(final DeleteParticipantListener deleteListener, final ConfirmDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }


    @Override
    public void onSubmit(final View view, final String value) {
        dialog.dismiss();
        TripDetailPresenter presenter = (TripDetailPresenter) deleteListener.activity.presenter;
        TripOrgModel model = deleteListener.model;
        TripModel trip = presenter.trip;
        // With no loaded trip or no participant list, only the dialog closes. List.remove takes
        // out the first element equal to the model, which is the object attached to the tapped
        // chip.
        if (trip != null && trip.getTSTripOrg() != null) {
            presenter.trip.getTSTripOrg().remove(model);
            presenter.collectFormData();
            presenter.view.showTripOrgs(presenter.trip.getTSTripOrg());
        }

    }
}
