/*
 * Handles the submit button of a comment dialog in the trip search activity. The button that
 * opened the dialog, held as view, chooses APPROVE, REJECT or CANCEL. In each case a non-empty
 * comment closes the dialog and sends the status change with the trip's ID through the activity's
 * trip presenter. An empty or missing comment instead shows an invalid-comment message and leaves
 * the dialog open.
 */
package app.businesstrip.view;

import android.view.View;
import android.widget.EditText;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;

import androidx.appcompat.app.AlertDialog;

public class CommentSubmitListener implements View.OnClickListener {

    public final SearchBusinessTripActivity activity;
    /**
     * This is the button that opened the dialog; its ID picks the status code, and the view passed
     * to onClick is not consulted.
     */
    public final View view;
    public final EditText commentField;
    public final AlertDialog dialog;
    public final TripModel model;

    public CommentSubmitListener(SearchBusinessTripActivity activity, View view, EditText comment, AlertDialog dialog, TripModel model) {
        this.activity = activity;
        this.view = view;
        this.commentField = comment;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Any other button ID matches no case, so the click does nothing.
        switch (this.view.getId()) {
            case R.id.btn_approve:
                // The null check runs first, so getText().toString() below is only reached with
                // text present; the length itself comes from UiHelper.getTextLength.
                if (commentField.getText() != null && UiHelper.getTextLength(commentField) > 0) {
                    dialog.dismiss();
                    this.activity.tripPresenter.updateTripStatus(model.getID(),
                            commentField.getText().toString(), "APPROVE");
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_comment_invalid));
                }
                break;
            case R.id.btn_return:
                if (commentField.getText() != null && UiHelper.getTextLength(commentField) > 0) {
                    dialog.dismiss();
                    this.activity.tripPresenter.updateTripStatus(model.getID(),
                            commentField.getText().toString(), "REJECT");
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_comment_invalid));
                }
                break;
            case R.id.btn_cancel:
                if (commentField.getText() != null && UiHelper.getTextLength(commentField) > 0) {
                    dialog.dismiss();
                    this.activity.tripPresenter.updateTripStatus(model.getID(),
                            commentField.getText().toString(), "CANCEL");
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_comment_invalid));
                }
                break;
        }
    }
}
