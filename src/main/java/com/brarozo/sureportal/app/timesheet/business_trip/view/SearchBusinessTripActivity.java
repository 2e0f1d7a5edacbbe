/*
 * Lists business trips page by page with filters, and opens the trip editor or a comment dialog
 * from a list item. initData creates the presenter and calls updateTemplateData. setLoading builds
 * the presenter's shared search request from the selected org node, the date range and the query,
 * then sends it through ApiHelper to a TripListSubscriber on the main thread. appendTrips installs
 * a new adapter over a list, while showTrips adds items to the current adapter. Item clicks go to
 * handleTripAction, which opens CreateBusinessTripActivity or a comment dialog.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.businesstrip.presenter.BusinessTripPresenter;
import app.businesstrip.presenter.TripListSubscriber;
import app.businesstrip.view.BusinessTripListView;
import app.businesstrip.view.CommentSubmitListener;
import app.businesstrip.view.DismissClickListener;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.trip.adapter.TripAdapter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.brarozo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import app.network2.ApiHelper;

public class SearchBusinessTripActivity extends SearchBaseActivity implements BusinessTripListView, BaseListAdapter.ItemClickListener {

    /**
     * Holds the search request that setLoading reuses across pages, plus the context and view it
     * reads from.
     */
    public BusinessTripPresenter tripPresenter;
    /**
     * Current list adapter; showTrips does nothing while it is null.
     */
    public TripAdapter adapter;

    @Override
    public void initData() {
        tripPresenter = new BusinessTripPresenter(this,this);

        updateTemplateData();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.text_trip_title);
    }

    @Override
    public String getSearchHint(){
        return getString(R.string.text_search_trip);
    }

    @Override
    public void onItemClick2(View view, int position, Object data) {
        // Items are cast to TripModel, so any other data type here throws ClassCastException.
        TripModel item = (TripModel)data;
        handleTripAction(view,item);
    }

    @Override
    public void showTrips(List<TripModel> items,boolean isRefesh) {
        if(adapter!=null) {
            adapter.trips.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return rv_result;
    }

    @Override
    public void setLoading(boolean isRefresh) {
        // The request lives on the presenter and is reused, so the page index carries over between
        // calls. A refresh resets it to 1, and each other call adds 1, giving pages 1, 2, 3 and so
        // on.
        BusinessTripPresenter presenter = tripPresenter;
        if (presenter.searchRequest == null) {
            presenter.searchRequest = new SearchTripRequestModel();
        }
        if (isRefresh) {
            presenter.searchRequest.setPageIndex(1);
        } else {
            SearchBaseModel request = presenter.searchRequest;
            request.setPageIndex(request.getPageIndex() + 1);
        }
        // Every filter is cleared first, so a value from an earlier search cannot stay when its
        // source is now empty. The sort order and a page size of 10 are then fixed.
        presenter.searchRequest.setMenuCode(null);
        presenter.searchRequest.setEndDate(null);
        presenter.searchRequest.setStartDate(null);
        presenter.searchRequest.setSearchContent(null);
        presenter.searchRequest.setDepartmentID(null);
        presenter.searchRequest.setUserID(null);
        presenter.searchRequest.setOrderBy("CreatedDate Desc");
        presenter.searchRequest.setPageSize(10);

        // A selected user filters by user, any other org chart node by department
        OrgChartModel orgChart = presenter.view.getSelectedOrg();
        if (orgChart != null) {
            if (orgChart.getDepartmentTypeCode() != null && orgChart.getDepartmentTypeCode().equals("USER")) {
                presenter.searchRequest.setUserID(orgChart.getID());
            } else {
                presenter.searchRequest.setDepartmentID(orgChart.getID());
            }
        }
        if (presenter.view.getFromDate() != null) {
            // Dates are sent as yyyy-MM-dd in the default time zone, with no time part.
            String startDate = new SimpleDateFormat("yyyy-MM-dd").format(presenter.view.getFromDate());
            presenter.searchRequest.setStartDate(startDate);
        }
        if (presenter.view.getToDate() != null) {
            String endDate = new SimpleDateFormat("yyyy-MM-dd").format(presenter.view.getToDate());
            presenter.searchRequest.setEndDate(endDate);
        }
        presenter.searchRequest.setSearchContent(presenter.view.getSearchQuery());
        // The request runs on the io scheduler and its result is delivered on the main thread to a
        // subscriber that is told whether this was a refresh.
        ApiHelper.searchBusinessTripRequest(presenter.context, presenter.searchRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TripListSubscriber(presenter, isRefresh));
    }

    @Override
    public void appendTrips(List<TripModel> trips) {
        // A new adapter over the given list replaces any earlier one, with clickToCloseEnabled
        // turned off.
        adapter = new TripAdapter(trips, this, this);
        adapter.clickToCloseEnabled = false;
        adapter.notifyDataSetChanged();
        rv_result.setAdapter(adapter);
    }

    public void handleTripAction(View view, TripModel item) {
        // The edit button or the row layout opens the editor for the item's own ID, with request
        // code 201.
        if (view.getId() == R.id.btn_edit || view.getId() == R.id.layout_view) {
            Intent intent = new Intent(this,CreateBusinessTripActivity.class);
            intent.putExtra("BusinessId",item.getID());
            startActivityForResult(intent,201);
        } else {
            // Any other clicked view opens the editor for the ID in its tag if it has one. An
            // untagged view opens the comment dialog instead.
            if (view.getTag() != null) {
                Intent intent = new Intent(this, CreateBusinessTripActivity.class);
                intent.putExtra("BusinessId", view.getTag().toString());
                startActivityForResult(intent, 201);
            } else{
                View commentView = getLayoutInflater().inflate(R.layout.ts_comment_dialog, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(commentView);

                // The buttons are looked up after show(), once the dialog's content view is in
                // place.
                AlertDialog dialog = builder.show();
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // With cancel turned off, back presses and outside taps do not close the dialog;
                // only its own buttons do.
                dialog.setCancelable(false);

                Button mButtonCancel = (Button) dialog.findViewById(R.id.btn_cancel);
                Button mButtonOK = (Button) dialog.findViewById(R.id.btn_ok);
                EditText mComment = (EditText) dialog.findViewById(R.id.edt_comment);
                mButtonCancel.setOnClickListener(new DismissClickListener(this,dialog));
                // OK hands the clicked view, the comment field, the dialog and the trip to
                // CommentSubmitListener.
                mButtonOK.setOnClickListener(new CommentSubmitListener(this,view,mComment,dialog,item));
            }

        }
    }

}
