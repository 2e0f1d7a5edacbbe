/*
 * Handles one action button in a help-desk ticket dialog. It builds a status-update model from the
 * ticket ID and the typed comment, adds the action code and, for some actions, a category or
 * owner, then passes it to the activity's status presenter. Every action needs a non-empty
 * comment; without one the dialog stays open and a message is shown.
 */
package app.helpdesk.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;

import app.helpdesk.presenter.TicketStatusPresenter;

/**
 * One instance is bound to one ticket, dialog and action button. The comment field and the
 * category and owner spinners are read at click time, not when the listener is built.
 */
public class HelpDeskActionClickListener implements View.OnClickListener {
    private final SearchHelpDeskActivity activity;
    private final HDTicketModel ticket;
    private final EditText commentInput;
    private final View actionButton;
    private final androidx.appcompat.app.AlertDialog dialog;
    private final Spinner categorySpinner;

    public HelpDeskActionClickListener(SearchHelpDeskActivity activity, HDTicketModel ticket, EditText commentInput, View actionButton, androidx.appcompat.app.AlertDialog dialog, Spinner categorySpinner) {
        this.activity = activity;
        this.ticket = ticket;
        this.commentInput = commentInput;
        this.actionButton = actionButton;
        this.dialog = dialog;
        this.categorySpinner = categorySpinner;
    }

    @Override
    public void onClick(View view){
        HDUpdateTicketStatusModel modelToApi = new HDUpdateTicketStatusModel();
        modelToApi.setTicketID(ticket.getID());

        String comment = commentInput.getText().toString();
        modelToApi.setComment(comment);

        // Switches on the id of the button given to the constructor and ignores the clicked view,
        // so an id matching none of the six cases does nothing.
        switch (actionButton.getId()){
            case R.id.btn_assign:
                // Only the length is checked, so a comment made of spaces passes.
                if (comment.length() > 0) {
                    // The dialog is dismissed before the request is sent, so it closes whatever
                    // the update's outcome.
                    dialog.dismiss();
                    int categoryPos = categorySpinner.getSelectedItemPosition();
                    // getSelectedItemPosition gives -1 when nothing is selected, and then no
                    // category is sent; any other position is used as an index into
                    // ticket.getHDCategories(), so the spinner's items must be in that list's
                    // order.
                    if (categoryPos > -1) {
                        modelToApi.setCategoryID(ticket.getHDCategories().get(categoryPos).getID());
                    }
                    // The owner is optional: it is sent only when the activity has both an owner
                    // spinner and a users list, and the spinner position indexes activity.users.
                    if (activity.ownerSpinner != null) {
                        int userID = activity.ownerSpinner.getSelectedItemPosition();
                        if (userID > -1 && activity.users != null) {
                            modelToApi.setUserID(activity.users.get(userID).getID());
                        }
                    }
                    // activity.statusPresenter must be a TicketStatusPresenter, or the cast below
                    // throws.
                    modelToApi.setActionCode("ASSIGN");
                    ((TicketStatusPresenter) activity.statusPresenter).updateTicketStatus(modelToApi);
                } else {
                    // The same message is used for every action when the comment is empty; the
                    // dialog stays open so the user can type one.
                    activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            // REOPEN, CLOSE, GET_TICKET and CANCEL send only the ticket ID, the comment and the
            // action code.
            case R.id.btn_reopen:
                if (comment.length() > 0) {
                    dialog.dismiss();
                    modelToApi.setActionCode("REOPEN");
                    ((TicketStatusPresenter) activity.statusPresenter).updateTicketStatus(modelToApi);
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            case R.id.btn_close:
                if (comment.length() > 0) {
                    dialog.dismiss();
                    modelToApi.setActionCode("CLOSE");
                    ((TicketStatusPresenter) activity.statusPresenter).updateTicketStatus(modelToApi);
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            case R.id.btn_get_ticket:
                if (comment.length() > 0) {
                    dialog.dismiss();
                    modelToApi.setActionCode("GET_TICKET");
                    ((TicketStatusPresenter) activity.statusPresenter).updateTicketStatus(modelToApi);
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            // FORWARD sends a category but never a user, while ASSIGN may send both.
            case R.id.btn_forward:
                if (comment.length() > 0) {
                    dialog.dismiss();
                    int categoryPos = categorySpinner.getSelectedItemPosition();
                    if (categoryPos > -1) {
                        modelToApi.setCategoryID(ticket.getHDCategories().get(categoryPos).getID());
                    }
                    modelToApi.setActionCode("FORWARD");
                    ((TicketStatusPresenter) activity.statusPresenter).updateTicketStatus(modelToApi);
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
            case R.id.btn_cancel:
                if (comment.length() > 0) {
                    dialog.dismiss();
                    modelToApi.setActionCode("CANCEL");
                    ((TicketStatusPresenter) activity.statusPresenter).updateTicketStatus(modelToApi);
                } else {
                    activity.showMessage(activity.getString(R.string.mesage_leave_request_comment_invalid));
                }
                break;
        }
    }
}
