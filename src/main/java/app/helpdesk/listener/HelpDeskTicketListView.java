/*
 * View contract for a paged ticket list. The view supplies the date range, the search query and
 * the category. It receives users, ticket pages, filtered tickets and status names, and it exposes
 * refresh, load-more and progress controls.
 */
package app.helpdesk.listener;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;

import app.ui.common.ProgressView;

import java.util.Date;
import java.util.List;

public interface HelpDeskTicketListView extends ProgressView{

    Date getFromDate();
    Date getToDate();
    String getSearchQuery();
    HDCategoryModel getCategory();
    void showUsers(List<UserModel> data);

    void clearFilter();
    void setLoadMoreEnabled(boolean isLoading);
    void setRefreshing(boolean isRefreshing);
    /**
     * The isRefresh flag separates a fresh list from an appended page.
     */
    void showTickets(List<HDTicketModel> data, boolean isRefresh);
    void showFilteredTickets(List<HDTicketModel> data);

    void showStatuses(List<String> issueTypes);

    void hideProgress();
}
