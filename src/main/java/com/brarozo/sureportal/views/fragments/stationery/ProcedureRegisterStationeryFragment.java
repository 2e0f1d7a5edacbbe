/*
 * Shows a spinner of stationery workflows fetched from the server and, below it, the steps of the
 * selected workflow in a list that does not scroll by itself. initViews sets up the list and
 * starts the fetch on an IO thread, delivering the result to a StationeryWorkflowObserver on the
 * main thread; that observer is given this fragment. populateWorkflowSpinner requires workflows to
 * be set. Selecting a spinner entry takes the workflow at the same index and rebuilds the step
 * list from it.
 */
package com.brarozo.sureportal.views.fragments.stationery;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.StationeryWorkflowAdapter;
import app.base.BaseFragment;
import app.stationery.callback.StationeryWorkflowObserver;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.stationery.StepsWorlflowStationeryModel;
import com.brarozo.sureportal.models.stationery.WorkflowStationeryModel;
import com.brarozo.sureportal.models.stationery.WorkflowStationeryParseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;

public class ProcedureRegisterStationeryFragment extends BaseFragment {
    /*
     * Attributes
     */
    public List<WorkflowStationeryModel> workflows;
    public ArrayList<SPSpinnerModel> workflowItems;
    public ColorSpinnerAdapter spinnerAdapter;
    public StationeryWorkflowAdapter stepAdapter;

    /*
     * Views
     */
    public RecyclerView recyclerViewList;
    public Spinner spinnerWorkflow;

    /*
     * Core methods
     */

    public final void showWorkflowSteps(WorkflowStationeryModel model) {
        // Copies every step of the model, in server order, into a display model, with true as the
        // last argument. A new adapter then replaces the old one, so no steps from a previous
        // selection remain.
        ArrayList<WorkflowStationeryParseModel> steps = new ArrayList<>();
        for (StepsWorlflowStationeryModel item : model.getSteps()) {
            steps.add(new WorkflowStationeryParseModel(item.getID(), item.getTitle(),
                    item.getSortrOder(), item.getAssign(), item.getTime(), true));
        }

        stepAdapter = new StationeryWorkflowAdapter(contextDagger, steps);
        recyclerViewList.setAdapter(stepAdapter);
    }

    public List<WorkflowStationeryModel> getWorkflows() {
        return workflows;
    }

    public String getSelectedWorkflowCode() {
        // Returns the ID of the workflow at the selected position, since populateWorkflowSpinner
        // stores each workflow's ID as the entry's Code.
        return workflowItems.get(spinnerWorkflow.getSelectedItemPosition()).getCode();
    }

    public final void populateWorkflowSpinner() {
        // Convert workflows to spinner models
        workflowItems = new ArrayList<>();
        // Throws if workflows is still null. Entries take the workflow's title as display text and
        // its ID as code.
        for (WorkflowStationeryModel item : workflows) {
            SPSpinnerModel spinnerModel = new SPSpinnerModel();
            spinnerModel.DisplayName = item.getTitle();
            spinnerModel.Code = item.getID();

            workflowItems.add(spinnerModel);
        }

        spinnerAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_left_black,
                R.layout.item_dropdown, workflowItems);
        spinnerWorkflow.setAdapter(spinnerAdapter);
    }

    /*
     * Implemented methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_register_stationery);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // step list
        CustomRecycleViewLayoutManager customRecycleViewLayoutManager = new CustomRecycleViewLayoutManager(getActivity());
        // Scrolling is turned off in the layout manager, and nested scrolling is turned off on the
        // list. The step list therefore neither scrolls by itself nor joins the scrolling of an
        // enclosing container.
        customRecycleViewLayoutManager.setScrollingEnabled(false);
        recyclerViewList.setLayoutManager(customRecycleViewLayoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);

        // get list
        SurePortalApi apiService = ApiHelper.createStationeryRetrofit(contextDagger).create(SurePortalApi.class);

        // The request runs on the IO scheduler and the observer receives results on the main
        // thread, where it can update the views.
        apiService.getWorkflowList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StationeryWorkflowObserver(this));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // A Spinner reports its initial position once an adapter is set, which builds the first
        // workflow's steps without any user action. workflows must therefore hold the list by
        // then.
        spinnerWorkflow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexing workflows by the spinner position relies on workflowItems having been
                // built from it in the same order.
                showWorkflowSteps(workflows.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
