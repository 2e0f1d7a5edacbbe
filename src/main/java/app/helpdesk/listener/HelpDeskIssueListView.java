/*
 * View contract for a paged issue list. The view supplies the filter inputs, meaning the date
 * range, keyword and category. It receives issue pages, filtered issues and status names, and it
 * exposes controls for refreshing, loading more and progress.
 */
package app.helpdesk.listener;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;

import app.ui.common.ProgressView;

import java.util.Date;
import java.util.List;

public interface HelpDeskIssueListView extends ProgressView{
    Date getFromDate();
    Date getToDate();
    String getKeyword();
    HDCategoryModel getCategory();

    void clearFilter();
    void setLoadMoreEnabled(boolean isLoading);
    void setRefreshing(boolean isRefreshing);
    /**
     * The isRefresh flag tells the view whether data starts a new list or is another page.
     */
    void showIssues(List<HDIssuesModel> data, boolean isRefresh);
    void showFilteredIssues(List<HDIssuesModel> data);

    void showStatuses(List<String> issueTypes);

    void hideLoadMore();

    void hideProgress();
}
