/*
 * Sends the comment typed into a CommentDialog as a trip status change from the list fragment. The
 * button that opened the dialog, stored as view, picks the status code: approve sends APPROVE,
 * return sends REJECT and cancel sends CANCEL, each with the trip's ID. An empty comment keeps the
 * dialog open and shows an invalid-comment message.
 */
package app.businesstrip.view;

import android.view.View;

import app.ui.common.CommentDialog;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;

public class ApproveDialogListener implements CommentDialog.OnCommentListener {
    public final BusinessTripMainFragment fragment;
    public final View view;
    public final CommentDialog dialog;
    public final TripModel model;

    public ApproveDialogListener(BusinessTripMainFragment fragment, View view, CommentDialog dialog, TripModel model) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onSubmit(View view, String comment) {
        if (comment.length() > 0) {
            // The switch uses the stored button, not the view passed to onSubmit; an ID that
            // matches none of the three cases does nothing and leaves the dialog open.
            switch (this.view.getId()) {
                case R.id.btn_approve:
                    dialog.dismiss();
                    this.fragment.presenter.updateTripStatus(model.getID(), comment, "APPROVE");
                    break;
                case R.id.btn_return:
                    dialog.dismiss();
                    this.fragment.presenter.updateTripStatus(model.getID(), comment, "REJECT");
                    break;
                case R.id.btn_cancel:
                    dialog.dismiss();
                    this.fragment.presenter.updateTripStatus(model.getID(), comment, "CANCEL");
                    break;
            }
        } else {
            fragment.showMessage(fragment.getString(R.string.mesage_leave_request_comment_invalid));
        }
    }
}
