/*
 * View contract for a single ticket screen. The view supplies a description, a keyword, a tab
 * index and a page size. It receives the ticket, its updated form, process history, issues, users
 * and attachments. HistoryPageListener calls showProcessHistory, and AttachmentRemoveListener
 * calls showAttachments after a removal.
 */
package app.helpdesk.listener;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.model.HDProcessHistoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

import app.ui.common.ProgressView;

import java.util.List;

public interface HelpDeskTicketView extends ProgressView{

    String getDescription();
    String getKeyword();
    int getTabIndex();
    int getPageSize();

    void showTicket(HDTicketModel data);

    void showUpdatedTicket(HDTicketModel data);

    /**
     * Takes the ticket ID as a String rather than a model.
     */
    void finishWithTicketId(String ticketId);

    void showProcessHistory(List<HDProcessHistoryModel> data);

    void showIssues(List<HDIssuesModel> data);

    void showUsers(List<UserModel> data);

    void showAttachments(List<FileAttachModel> data);
}
