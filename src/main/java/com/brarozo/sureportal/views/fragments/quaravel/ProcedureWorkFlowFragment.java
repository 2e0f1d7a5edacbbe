/*
 * Shows the workflow of one procedure as a flat list in which each step is followed by its tasks.
 * initViews reads PROCEDURE_ID and the parcelled TYPE_PROCEDURE from the arguments and hides the
 * step bar for approved procedures. It then requests the workflow on an IO thread and delivers the
 * result on the main thread to a ProcedureFlowObserver built around this fragment. setupFlow turns
 * a flow into rows, records the sort order of the current step and hands everything to
 * ProcedureWorkflowAdapter, or shows the empty layout when there are no steps. The request's
 * subscription is kept so that onDestroyView can dispose it.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import app.adapter.ProcedureWorkflowAdapter;
import app.base.BaseFragment;
import app.belnetec.listeners.ProcedureFlowObserver;
import app.model.enums.DocumentStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureFlow;
import com.brarozo.sureportal.models.quaravel.ProcedureFlowRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowParentAndChildModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowStep;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTask;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.ArrayList;

import app.network2.ApiHelper;

public class ProcedureWorkFlowFragment extends BaseFragment {

    public RecyclerView reProcedureFlow;
    /**
     * Steps and tasks mixed in display order: each step row is followed directly by the rows of
     * its tasks.
     */
    public ArrayList<ProcedureWorkflowParentAndChildModel> workflowItems;
    public RelativeLayout emptyLayout;
    public LinearLayout lnStep;
    public ProcedureWorkflowAdapter adapter;
    /**
     * Set in doOnSubscribe so that onDestroyView can cancel a workflow request that has not
     * finished.
     */
    private Disposable flowDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_flow);
    }

    @Override
    public void onDestroyView() {
        // Null if initViews never subscribed. Disposing before the view is destroyed stops the
        // observer from reaching views that are being released.
        if (flowDisposable != null) {
            flowDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        LinearLayoutManager manager = new LinearLayoutManager(contextDagger);
        reProcedureFlow.setLayoutManager(manager);
        // The arguments must carry both PROCEDURE_ID and a Procedure under TYPE_PROCEDURE. With no
        // arguments, or no parcel, the next line throws NullPointerException.
        String id = getArguments().getString("PROCEDURE_ID");
        // Approved procedures hide the step layout. Any other status leaves it as the layout
        // defines it.
        if (((Procedure)getArguments().getParcelable("TYPE_PROCEDURE")).getStatus() == DocumentStatus.Approved.getValue()) {
            lnStep.setVisibility(View.GONE);
        }
        // doOnSubscribe stores the disposable as soon as the subscription starts, before any
        // result, so a view destroyed mid-request can still cancel it.
        ApiHelper.createBelneTecRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getListProcedureWorkFlow(new ProcedureFlowRequestModel(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> flowDisposable = d)
                .subscribe(new ProcedureFlowObserver(this));

    }

    public final void setupFlow(ProcedureFlow flowResponseModel, String stepId){
        // A flow with zero steps shows the empty layout and creates no adapter.
        if (flowResponseModel.getProcedureWorkflowSteps().size() != 0) {
            workflowItems = new ArrayList<>();
            for (ProcedureWorkflowStep workflowStep : flowResponseModel.getProcedureWorkflowSteps()){
                workflowItems.add(new ProcedureWorkflowParentAndChildModel(workflowStep));
                for (ProcedureWorkflowTask workflowTask : workflowStep.getProcedureWorkflowTasks()){
                    workflowItems.add(new ProcedureWorkflowParentAndChildModel(workflowTask));
                }
                // If several steps match stepId, the sort order of the last match wins. If none
                // match, the current sort order stays as the response set it.
                if (workflowStep.getID().equals(stepId)){
                    flowResponseModel.setSortOrderCurrent(workflowStep.getSortOrder());
                }
            }

            // A step takes the duration of its first task, which takes the step's sort order
            for (int i = 0; i < workflowItems.size(); i++){
                if (workflowItems.get(i).isParent()){
                    // Example: the rows StepA, Task1, Task2, StepB give StepA the duration of
                    // Task1 and give Task1 the sort order of StepA. StepB, which has no task after
                    // it, is unchanged, and Task2 is never touched.
                    if ((i + 1) < workflowItems.size() && !workflowItems.get(i + 1).isParent()) {
                        workflowItems.get(i).setDuration(workflowItems.get(i + 1).getDuration());
                        workflowItems.get(i + 1).setSortOrder(workflowItems.get(i).getSortOrder());
                    }
                }
            }

            // Along with the rows, the adapter receives stepId and the flow, whose current sort
            // order was set above.
            adapter = new ProcedureWorkflowAdapter(contextDagger, workflowItems, stepId, flowResponseModel);
            reProcedureFlow.setAdapter(adapter);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

}
