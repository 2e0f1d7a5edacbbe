/*
 * Lists leave requests under a category spinner, with pull-to-refresh, load-more and an add
 * button. initViews binds the views, wires the listeners, reattaches an existing adapter and
 * creates the presenter once. setLoading asks the presenter to fetch, and the results arrive
 * through showRequests, which merges them into the adapter's list in place. The editor opens with
 * request code 997. When it returns RESULT_OK, the returned ID is stored as LeaveFocusItemId in
 * the TIMESHEET_CACHE preferences and that single request is fetched again. Workflow buttons open
 * a CommentDialog whose WorkflowActionListener receives the tap.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.cache2.UserPrefs;
import app.callbacks.AttachmentItemViewHolder;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.ui.common.CommentDialog;
import app.ui.common.SpinnerListFragment;
import app.timesheet.leave.adapter.LeaveRequestAdapter;
import app.timesheet.leaverequest.presenter.LeaveRequestPresenter2;
import app.timesheet.leaverequest.presenter.RemoveClickListener;
import timesheet.leaverequest.listeners.LeaveRequestEmptyView;
import timesheet.leaverequest.listeners.WorkflowActionListener;

import java.util.List;

public class TimeSheetMainFragment extends SpinnerListFragment
        implements AttachmentItemViewHolder, AdapterView.OnItemSelectedListener, LeaveRequestEmptyView,
        BaseListAdapter.ItemClickListener, View.OnClickListener,
        SPRecyclerView.OnMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public Spinner spinnerCategory;
    public SPRecyclerView recyclerViewRequest;
    public FloatingActionButton fabAddnew;

    /**
     * initViews assigns a LeaveRequestPresenter2 when this is empty. setLoading, onRefresh and
     * onActivityResult cast it to that type.
     */
    public RemoveClickListener presenter;
    public LeaveRequestAdapter adapter;

    @Override
    public void initViews(View v) {

        super.initViews(v);

        ButterKnife.bind(this, v);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewRequest.setLayoutManager(layoutManager);
        recyclerViewRequest.setOnMoreListener(this);
        recyclerViewRequest.setRefreshListener(this);
        spinnerCategory.setOnItemSelectedListener(this);
        fabAddnew.setOnClickListener(this);
        // The adapter is kept on the fragment instance, so a rebuilt view shows the loaded list
        // again without reloading.
        if (adapter != null) {
            recyclerViewRequest.setAdapter(adapter);
        }
        // Created only once per fragment instance, so a rebuilt view keeps the same presenter.
        if (presenter == null) {
            presenter = new LeaveRequestPresenter2(this, getContext());
        }
    }


    @Override
    public FloatingActionButton getFab() {
        return fabAddnew;
    }

    @Override
    public Spinner getSpinner() {
        return spinnerCategory;
    }


    @Override
    public void setLoading(boolean isRefresh) {

        // A refresh discards the adapter so the next showRequests builds a new one, and resets the
        // list view before fetching the first page. Load-more keeps the adapter so new items merge
        // into it.
        if (isRefresh) {
            if (adapter != null){
                adapter.clearItems();
                adapter = null;
            }
            recyclerViewRequest.reset();
            ((LeaveRequestPresenter2) presenter).fetchLeaveRequests(true);
        } else {
            ((LeaveRequestPresenter2) presenter).fetchLeaveRequests(false);
        }
    }

    /**
     * Swipe to refresh drops the cached first page of this menu and loads the list again.
     */
    @Override
    public void onRefresh() {
        UserPrefs.removePreference(getContext(), "TIMESHEET_CACHE", ((LeaveRequestPresenter2) presenter).buildCacheKey());
        setLoading(true);
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return recyclerViewRequest;
    }

    // Callbacks for request list
    public void showRequests(List<LeaveRequestModel> requests) {
        if (adapter == null) {
            adapter = new LeaveRequestAdapter(requests, getContext(), this);
            recyclerViewRequest.setAdapter(adapter);
        } else {
            int oldSize = adapter.leaveRequests.size();
            int newSize = requests.size();
            if (newSize > oldSize) {
                // Example: the old list is A,B,C and the new one is A,B,D,E. Index 2 is replaced
                // by D because the IDs differ, and E is appended at index 3.
                for (int i=0; i < newSize;i ++) {
                    if (i > oldSize - 1) {
                        adapter.leaveRequests.add(requests.get(i));
                    } else {
                        if (requests.get(i).getUpdatedDate() != adapter.leaveRequests.get(i).getUpdatedDate() ||
                                !requests.get(i).getID().equals(adapter.leaveRequests.get(i).getID())) {

                            adapter.leaveRequests.set(i, requests.get(i));
                        }
                    }
                }
            }
            // Example: the old list has 5 items and the new one has 3. Indexes 0 to 2 are
            // compared, then the loop below removes index 4 and then index 3 until the size is 3.
            if (newSize <= oldSize) {
                int i = 0;
                for (i=0; i < oldSize; i++) {
                    if (i < newSize) {
                        if (requests.get(i).getUpdatedDate() != adapter.leaveRequests.get(i).getUpdatedDate() ||
                                !requests.get(i).getID().equals(adapter.leaveRequests.get(i).getID())) {

                            adapter.leaveRequests.set(i, requests.get(i));
                        }
                    }
                }
                i = adapter.leaveRequests.size();
                while (i > newSize) {
                    adapter.leaveRequests.remove(i - 1);
                    i = adapter.leaveRequests.size();
                }
            }
        }
        // Items are not tracked individually, so a single full refresh follows the merge.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.fab_add_new) {
            Intent intent = new Intent(getActivity(), CreateLeaveRequestActivity.class);
            startActivityForResult(intent, 997);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful returns are handled, and data is then read without a null check.
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case 997:
                    // The editor returns the saved request's ID under the same key that was used
                    // to open it.
                    String returnValue = data.getStringExtra("LeaveRequestParams");
                    if (returnValue != null) {
                        // save focus item id for use later
                        UserPrefs.setPreference(getContext(), "TIMESHEET_CACHE", "LeaveFocusItemId", returnValue);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        ((LeaveRequestPresenter2) presenter).fetchLeaveRequestById(returnValue);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setContentLayout(R.layout.ts_fragment_time_sheet);
    }

    @Override
    public void onItemClick2(View item_view, int position, Object data) {

        LeaveRequestModel request = (LeaveRequestModel) data;

        // Edit and row taps open the editor. Every other view ID, including approve, return and
        // cancel, falls through to the comment dialog.
        switch (item_view.getId()) {

            case R.id.btn_edit:
            case R.id.layout_view: {
                Intent intent = new Intent(getActivity(), CreateLeaveRequestActivity.class);
                intent.putExtra("LeaveRequestParams", request.getID());
                startActivityForResult(intent, 997);
                break;
            }
            case R.id.btn_approve:
            case R.id.btn_return:
            case R.id.btn_cancel:
            default:
                CommentDialog commentDialog = new CommentDialog(getActivity());
                commentDialog.show();

                // Only these three actions get a specific title; any other ID keeps the dialog's
                // default title.
                switch (item_view.getId()) {

                    case R.id.btn_approve:
                        commentDialog.setTitle(getString(R.string.confirm_approve_dialog_title));

                        break;
                    case R.id.btn_return:
                        commentDialog.setTitle(getString(R.string.confirm_return_dialog_title));

                        break;
                    case R.id.btn_cancel:
                        commentDialog.setTitle(getString(R.string.confirm_cancel_dialog_title));

                        break;
                }

                // The listener is attached after show and receives the tapped view, the dialog and
                // the request.
                commentDialog.listener = new WorkflowActionListener(this, item_view, commentDialog, request);

                break;
        }
    }
}
