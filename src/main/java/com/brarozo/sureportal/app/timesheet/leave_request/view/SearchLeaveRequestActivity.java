/*
 * Shows a searchable list of leave requests and opens the editor, or asks for a comment, when an
 * item is tapped. initData must run first, because it creates the presenter that setLoading reads
 * without a null check. setLoading rebuilds the presenter's shared searchModel from the screen's
 * filters and sets the page index. It then runs ApiHelper.searchLeaveRequest on an IO thread and
 * hands results to LoadLeaveRequestsObserver on the main thread. setLeaveRequests installs a new
 * adapter each time, while showLeaveRequests appends to the current one. Opening the editor always
 * uses request code 997.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.brarozo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.leave.adapter.LeaveRequestAdapter;
import app.timesheet.leaverequest.presenter.LeaveRequestStatusPresenter;
import app.timesheet.leaverequest.presenter.LoadLeaveRequestsObserver;
import timesheet.leaverequest.listeners.CommentSubmitListener;
import timesheet.leaverequest.listeners.DismissClickListener;
import timesheet.leaverequest.listeners.LeaveListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.network2.ApiHelper;

import java.text.SimpleDateFormat;
import java.util.List;

public class SearchLeaveRequestActivity extends SearchBaseActivity implements LeaveListView,BaseListAdapter.ItemClickListener {

    /**
     * Created in initData. setLoading dereferences it directly, so a load before initData fails.
     */
    public LeaveRequestStatusPresenter presenter11;
    public LeaveRequestAdapter adapter;

    @Override
    public void initViews2() {

        super.initViews2();
    }

    @Override
    public void initData() {
        presenter11 = new LeaveRequestStatusPresenter(this,this);
        updateTemplateData();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.text_leave_request_title);
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.text_search_leave_request);
    }

    @Override
    public void setLeaveRequests(List<LeaveRequestModel> requests) {
        // A new adapter on every call, so any items shown before, including appended pages, are
        // discarded.
        adapter = new LeaveRequestAdapter(requests, this,this);
        adapter.clickable = false;
        adapter.notifyDataSetChanged();
        rv_result.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean isRefresh) {
        // Every filter is reset to null first, so a filter the user has cleared since the last
        // search is not sent again. The sort order is fixed to newest created first.
        LeaveRequestStatusPresenter presenter = presenter11;
        presenter.searchModel.setDepartmentID(null);
        presenter.searchModel.setUserID(null);
        presenter.searchModel.setStartDate(null);
        presenter.searchModel.setEndDate(null);
        presenter.searchModel.setSearchContent(null);
        presenter.searchModel.setOrderBy("CreatedDate Desc");
        OrgChartModel orgChart = presenter.view.getSelectedOrg();
        // Example: an org entry with type code "USER" and ID 42 sets UserID to 42 and leaves
        // DepartmentID null. Any other code, or a null code, puts the ID in DepartmentID instead.
        if (orgChart != null) {
            // a selected user filters by user, anything else by department
            if (orgChart.getDepartmentTypeCode() != null && orgChart.getDepartmentTypeCode().equals("USER")) {
                presenter.searchModel.setUserID(orgChart.getID());
            } else {
                presenter.searchModel.setDepartmentID(orgChart.getID());
            }
        }
        // Only the calendar day is sent, formatted as yyyy-MM-dd with the default locale and time
        // zone; the time of day is dropped.
        if (presenter.view.getFromDate() != null) {
            String startDate = new SimpleDateFormat("yyyy-MM-dd").format(presenter.view.getFromDate());
            presenter.searchModel.setStartDate(startDate);
        }
        if (presenter.view.getToDate() != null) {
            String endDate = new SimpleDateFormat("yyyy-MM-dd").format(presenter.view.getToDate());
            presenter.searchModel.setEndDate(endDate);
        }
        presenter.searchModel.setSearchContent(presenter.view.getSearchQuery());
        // A refresh restarts at page 1. A load-more call adds one to the index stored in the
        // model, so after pages 1 and 2 the next call asks for page 3.
        if (isRefresh) {
            presenter.searchModel.setPageIndex(1);
        } else {
            SearchBaseModel searchModel = presenter.searchModel;
            searchModel.setPageIndex(searchModel.getPageIndex() + 1);
        }
        // The network call runs on the IO scheduler and the results are observed on the main
        // thread so the observer can update views. isRefresh is passed on to the observer together
        // with the presenter.
        ApiHelper.searchLeaveRequest(presenter.context, presenter.searchModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadLeaveRequestsObserver(presenter, isRefresh));
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return rv_result;
    }

    @Override
    public void showLeaveRequests(List<LeaveRequestModel> requests, boolean isRefresh) {
        // Appends whatever arrives, whatever the value of isRefresh. Nothing is shown if
        // setLeaveRequests has not yet installed an adapter.
        if(adapter != null){
            adapter.leaveRequests.addAll(requests);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick2(View view, int position, Object data) {
        handleItemAction(view, (LeaveRequestModel) data);
    }

    /**
     * Edit and row taps open the editor with the request's ID. Other views open the editor with
     * the ID held in their tag if they have one, and otherwise show a comment dialog.
     */
    public void handleItemAction(View item_view,LeaveRequestModel request) {

        if(item_view.getId() == R.id.btn_edit || item_view.getId() == R.id.layout_view) {
            Intent intent = new Intent(this, CreateLeaveRequestActivity.class);
            intent.putExtra("LeaveRequestParams", request.getID());
            startActivityForResult(intent, 997);

        }else {
            // A tagged view carries the ID of the request to open, read as text through toString.
            if (item_view.getTag() != null) {
                Intent intent = new Intent(this, CreateLeaveRequestActivity.class);
                intent.putExtra("LeaveRequestParams", item_view.getTag().toString());
                startActivityForResult(intent, 997);
            }else {

                // create custom dialog
                View custom_comment_view = getLayoutInflater().inflate(R.layout.ts_comment_dialog, null);
                Button btn_ok = null;
                Button btn_cancel = null;
                EditText edt_comment = null;

                // dialog builder
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setView(custom_comment_view);
                // The dialog is shown before its buttons are looked up, because the lookups go
                // through the dialog rather than the inflated view.
                final AlertDialog dialog = builder.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// set transparent background
                // Back presses and outside touches do not close it, so it stays open until one of
                // its two buttons handles it.
                dialog.setCancelable(false);

                // dialog view
                btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                btn_ok     = (Button) dialog.findViewById(R.id.btn_ok);
                edt_comment = (EditText) dialog.findViewById(R.id.edt_comment);
                CheckBox chk_add_qa = (CheckBox) dialog.findViewById(R.id.chk_add_qa);
                // The QA option in the shared dialog layout is not offered on this screen.
                chk_add_qa.setVisibility(View.GONE);

                btn_cancel.setOnClickListener(new DismissClickListener(this,dialog));
                // OK hands the tapped view, the comment field, the dialog and the request to
                // CommentSubmitListener.
                btn_ok.setOnClickListener(new CommentSubmitListener(this,item_view, edt_comment,dialog,request));

            }
        }
    }
}
