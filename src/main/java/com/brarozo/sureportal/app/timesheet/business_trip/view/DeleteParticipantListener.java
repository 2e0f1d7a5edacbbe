/*
 * Handles a tap on a participant's delete button by opening a confirmation dialog and attaching a
 * ConfirmParticipantDeleteListener that holds this listener. Through it, the confirmation reaches
 * the activity and the participant model. Nothing is removed until the dialog is submitted.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import app.ui.common.ConfirmDialog;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripOrgModel;

public class DeleteParticipantListener implements View.OnClickListener {
    public final CreateBusinessTripActivity activity;
    public final TripOrgModel model;

    public DeleteParticipantListener(final CreateBusinessTripActivity activity, final TripOrgModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(final View v) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        dialog.setTitle(activity.getString(R.string.confirm_delete_dialog_message));
        dialog.setMessage(activity.getString(R.string.confirm_dialog_title));
        dialog.listener = new ConfirmParticipantDeleteListener(this, dialog);

    }
}
