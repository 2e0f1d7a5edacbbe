/*
 * Shows the workflow template of a chosen procedure as a flat list of steps and their tasks, and
 * lets the user edit it in another activity. showWorkflowSteps builds the list and its adapter.
 * clickButtonEdit sends the current list and template to the editor under request code 72, and a
 * successful return triggers a fresh template request handled by ProcedureTypesObserver. The
 * procedure section is hidden in initViews until setLayoutProcedureVisibility shows it.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import app.adapter.ProcedureWorkflowAdapter;
import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.belnetec.listeners.ProcedureTypesObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.EditProcedureWorkflowActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowParentAndChildModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateStepsModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateTasksModel;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

import app.network2.ApiHelper;

public class ProcedureRegisterBelneTecFragment extends BaseFragment {

  public Spinner spinnerProcedure;

  public RelativeLayout layoutTitleProcedure;

  public RecyclerView recyclerViewList;

  public Button buttonEdit;

  public LinearLayout layoutProcedure;

  public ColorSpinnerAdapter spinnerAdapter;
  public ArrayList<SPSpinnerModel> spinnerItems;
  public ArrayList<ProcedureWorkflowParentAndChildModel> workflowItems;
  public ProcedureWorkflowTemplateModel workflowTemplate;

  public ProcedureWorkflowAdapter workflowAdapter;
  /**
   * Used as the category code when templates are reloaded after an edit, so it must be set before
   * the editor returns.
   */
  public String selectedProcedureCode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_procedure_register_quaravel);
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    ButterKnife.bind(getActivity());

    // Scrolling is turned off both on the layout manager and for nested scrolling, so the list
    // does not scroll on its own inside its parent.
    final CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
    layoutManager.setScrollingEnabled(false);
    recyclerViewList.setLayoutManager(layoutManager);
    recyclerViewList.setNestedScrollingEnabled(false);
    setLayoutProcedureVisibility(View.GONE);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 72 matches the request code used by clickButtonEdit. Only a RESULT_OK return reloads the
    // templates for the selected procedure code.
    if (resultCode == Activity.RESULT_OK && requestCode == 72) {
      selectedProcedureCode = selectedProcedureCode;
      ProcedureTypesRequestModel procedureTypesRequestModel = new ProcedureTypesRequestModel(selectedProcedureCode);
      ApiHelper.getProcedureWorkflowTemplates(contextDagger, procedureTypesRequestModel)
              .subscribe(new ProcedureTypesObserver(this));
    }
  }

  public void clickButtonEdit() {
    Intent intentEditProcedureWorkflow = new Intent(getActivity(), EditProcedureWorkflowActivity.class);
    // workflowItems and workflowTemplate are passed as they are, and workflowItems is null until
    // showWorkflowSteps has run.
    intentEditProcedureWorkflow.putExtra("DATA_PROCEDURE_WORKFLOW", workflowItems);
    intentEditProcedureWorkflow.putExtra("DATA_PROCEDURE_WORKFLOW_TEMPLATE", workflowTemplate);
    startActivityForResult(intentEditProcedureWorkflow, 72);
  }

  /**
   * Stores the adapter in the fragment and returns it, so a caller can assign it and use it in one
   * expression.
   */
  public static ColorSpinnerAdapter setSpinnerAdapter(ProcedureRegisterBelneTecFragment fragment, ColorSpinnerAdapter spinnerAdapter) {
    fragment.spinnerAdapter = spinnerAdapter;
    return spinnerAdapter;
  }

  public String getSelectedProcedureCode() {
    // Returns an empty string when there is no adapter or it has no items. Otherwise returns the
    // code of the item at the spinner's selected position.
    if (spinnerAdapter == null || spinnerAdapter.items.size() == 0) return "";
    return spinnerAdapter.getItem(spinnerProcedure.getSelectedItemPosition()).getCode();
  }

  public static ArrayList getSpinnerItems(ProcedureRegisterBelneTecFragment fragment) {
    return fragment.spinnerItems;
  }

  public final void showWorkflowSteps(ArrayList<ProcedureWorkflowTemplateStepsModel> steps) {
    // Each step is followed by its own tasks. For example, steps A(a1,a2), B() and C(c1) give the
    // list A,a1,a2,B,C,c1.
    workflowItems = new ArrayList<>();
    for (ProcedureWorkflowTemplateStepsModel step : steps) {
      workflowItems.add(new ProcedureWorkflowParentAndChildModel(step));
      for (ProcedureWorkflowTemplateTasksModel task : step.getProcedureWorkflowTemplateTasks()) {
        workflowItems.add(new ProcedureWorkflowParentAndChildModel(task));
      }
    }

    // Each parent takes the duration of the item right after it. In the example, A gets a1's
    // value, and B gets C's value from before C is updated, because the loop runs forward. C then
    // gets c1's value, while a last step with no tasks keeps its own.
    for (int i = 0; i < workflowItems.size(); i++) {
      if (workflowItems.get(i).isParent()) {
        if (i + 1 < workflowItems.size()) {
          workflowItems.get(i).setDuration(workflowItems.get(i + 1).getDuration());
        }
      }
    }

    workflowAdapter = new ProcedureWorkflowAdapter(contextDagger, workflowItems);
    recyclerViewList.setAdapter(workflowAdapter);
  }

  /**
   * The static and instance overloads do the same thing, and layoutProcedure must already be bound
   * when either is called.
   */
  public static void setLayoutProcedureVisibility(ProcedureRegisterBelneTecFragment fragment, int visible) {
    fragment.layoutProcedure.setVisibility(visible);
  }

  public final void setLayoutProcedureVisibility(int visible) {
    layoutProcedure.setVisibility(visible);
  }

}
