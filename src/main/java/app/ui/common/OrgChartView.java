package app.ui.common;

import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;

import java.util.List;

/**
 * Contract for an org chart screen that searches by text and shows the results.
 */
public interface OrgChartView {

    String getSearchText();

    void setRefreshing(boolean refreshing);

    void hideLoading();

    void showEmptyState();

    void showMessage(String message);

    void showOrgChart(List<OrgChartModel> orgChart);

    void hideProgress();

    void setLastPage(boolean lastPage);
}
