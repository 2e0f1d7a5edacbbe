/*
 * Contract for the trip list screen, built on ProgressView. It receives pages of trips, refresh
 * and load-more state and filter resets, and it supplies the search filter of date range, search
 * text and selected org.
 */
package app.businesstrip.view;

import app.ui.common.ProgressView;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;

import java.util.Date;
import java.util.List;

public interface BusinessTripListView extends ProgressView {
    @Override
    void showLoading();

    void setLoadMoreEnabled(boolean loading);

    void setRefreshing(boolean refreshing);

    @Override
    void showEmptyState();

    void showTrips(List<TripModel> tripModelList, boolean hasList);

    Date getFromDate();

    void appendTrips(List<TripModel> tripModelList);

    void clearFilter();

    Date getToDate();

    String getSearchQuery();

    OrgChartModel getSelectedOrg();
}
