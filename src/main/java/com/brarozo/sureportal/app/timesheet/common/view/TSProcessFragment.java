/*
 * Fragment that lists the steps of a workflow in rv_history. onCreateView inflates the layout,
 * binds rv_history and gives it a vertical linear layout. A caller then uses bindWorkFlow to build
 * the step adapter and mark one step as selected. bindWorkFlow uses rv_history, so it may only be
 * called after onCreateView has run.
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import app.timesheet.leave.adapter.LeaveProcessAdapter;
import app.timesheet.trip.adapter.TripProcessAdapter;
import app.timesheet.orgchart.adapter.WorkflowStepAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

public class TSProcessFragment extends Fragment {

    public RecyclerView rv_history;
    public LeaveProcessAdapter historyAdapter;
    public TripProcessAdapter processAdapter;
    public WorkflowStepAdapter workflowAdapter;

    public TSProcessFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; nothing is read back from it.
     */
    public static TSProcessFragment newInstance() {
        TSProcessFragment fragment = new TSProcessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void bindWorkFlow(WorkFlowInfoModel wf, int position) {
        // The adapter is built only on the first call, so later calls keep the first workflow's
        // step list and change only the selected position.
        if (workflowAdapter == null)
            workflowAdapter = new WorkflowStepAdapter(wf.getTSWorkFlowDetail(), getActivity());

        workflowAdapter.setSelectedPosition(position);
        // Setting the adapter again after changing the selection makes the list use the updated
        // position.
        rv_history.setAdapter(workflowAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ts_fragment_process, container, false);
        ButterKnife.bind(this, rootView);

        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        rv_history.setLayoutManager(llm);
        rv_history.setHasFixedSize(false);
        // With nested scrolling off, the list does not take part in nested scrolling and leaves
        // scrolling to its parent.
        rv_history.setNestedScrollingEnabled(false);

        return rootView;
    }
}
