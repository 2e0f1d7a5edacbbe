package com.brarozo.sureportal.app.business_workflow;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.AddPersonalWorkflowTemplateRequest;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateStepsModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateTasksModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowStepDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;
import java.util.UUID;

import app.adapter.WorkflowTemplateAdapter;
import app.base2.BaseActivity;
import app.network2.ApiHelper;
import app.ui.name.InputNameDialog;
import app.util.AppUtils;
import app.workflow.callbacks.EditProcedureObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the rows of a workflow template (steps, each followed by its tasks) for the register
 * form. "Áp dụng" hands the edited rows back (DATA_PROCEDURE_WORKFLOW); "Lưu mẫu" asks for a name
 * and saves them as a personal template (EditProcedureObserver closes the screen with RESULT_OK,
 * so the template list reloads).
 * <p>
 * "Thêm bước" adds a step. A tap on a step's name or edit button edits the step, its add button
 * adds a task to it, its delete button removes it with its tasks, and a tap on a task edits the
 * task.
 */
public class EditProcedureMisaTorActivity extends BaseActivity implements WorkflowTemplateAdapter.OnWorkflowActionListener {

    public SPHeader spHeader;
    public RecyclerView recyclerView;
    public WorkflowTemplateAdapter adapter;
    public ArrayList<WorkflowTemplateGenerateModel> items;
    public String bookId;
    public String documentTypeId;
    public String procedureId;

    /**
     * Hands the name typed in InputNameDialog to the activity (ProcedureSaveListener).
     */
    public static class ProcedureNameCallback implements InputNameDialog.ProcedureEditCallback {
        public final EditProcedureMisaTorActivity activity;

        public ProcedureNameCallback(EditProcedureMisaTorActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_procedure_business_workflow;
    }

    @Override
    public void initViews2() {
        spHeader = findViewById(R.id.spHeader);
        recyclerView = findViewById(R.id.rcv_list);
        items = getIntent().getParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW");
        if (items == null) {
            items = new ArrayList<>();
        }
        bookId = getIntent().getStringExtra("BOOK_ID");
        documentTypeId = getIntent().getStringExtra("DOCUMENT_TYPE_ID");
        procedureId = getIntent().getStringExtra("PROCEDURE_ID");

        spHeader.setTitleName(getString(R.string.text_edit_procedure_workflow));
        spHeader.setTextRightOne(getString(R.string.text_workflow_editprocedure_apdung));
        spHeader.setTextRightTwo(getString(R.string.text_workflow_editprocedure_luumau));
        spHeader.setTextRightThree(getString(R.string.text_workflow_registerprocedure_thembuoc));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                Intent data = new Intent();
                data.putParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW", items);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onRightTwoClick() {
                InputNameDialog dialog = new InputNameDialog();
                dialog.callback = new ProcedureNameCallback(EditProcedureMisaTorActivity.this);
                dialog.show(getSupportFragmentManager(), InputNameDialog.class.getName());
            }

            @Override
            public void onRightThreeClick() {
                addStep();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        adapter = new WorkflowTemplateAdapter(appContext, items, true);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    /**
     * Saves the rows as a personal template called name.
     */
    public static void updateProcedureName(EditProcedureMisaTorActivity activity, String name) {
        if (name == null || name.trim().isEmpty()) {
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.toast_not_input_name_procedure));
            return;
        }
        activity.showProgress();
        AddPersonalWorkflowTemplateRequest request = new AddPersonalWorkflowTemplateRequest(name.trim(),
                activity.bookId, activity.documentTypeId, activity.procedureId, toSteps(activity.items));
        ApiHelper.createMisaTorRetrofit(activity.appContext).create(SurePortalApi.class)
                .addPersonalWorkflowTemplate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditProcedureObserver(activity));
    }

    /**
     * Folds the flat rows back into steps with their tasks.
     */
    public static ArrayList<WorkflowTemplateStepsModel> toSteps(ArrayList<WorkflowTemplateGenerateModel> rows) {
        ArrayList<WorkflowTemplateStepsModel> steps = new ArrayList<>();
        WorkflowTemplateStepsModel step = null;
        for (WorkflowTemplateGenerateModel row : rows) {
            if (row.isParent()) {
                step = new WorkflowTemplateStepsModel();
                step.setId(row.getId());
                step.setNameValue(row.getNameValue());
                step.setProtocol(row.getProtocol());
                step.setOrderValue(row.getOrderValue());
                step.setNextStep(row.getNextStep());
                step.setReturnToStep(row.getReturnToStep());
                step.setWorkflowTemplateTasks(new ArrayList<WorkflowTemplateTasksModel>());
                steps.add(step);
            } else if (step != null) {
                WorkflowTemplateTasksModel task = new WorkflowTemplateTasksModel();
                task.setId(row.getId());
                task.setIdStep(step.Id);
                task.setAssignTo(row.getAssignTo());
                task.setAssignToValue(row.getAssignToValue());
                task.setOperation(row.getOperation());
                task.setDurationValue(row.getDurationValue());
                task.setIsSignCa(row.isSignCa());
                task.setOrderValue(row.getOrderValue());
                task.setDescription(row.getDescription());
                task.setDepartmentId(row.getDepartmentId());
                task.setIsJobTitle(row.isJobTitle());
                task.setJobTitleType(row.getJobTitleType());
                step.WorkflowTemplateTasks.add(task);
            }
        }
        return steps;
    }

    /**
     * The steps as the step dialog offers them: Id is the step's order, 1 for the first.
     */
    public final ArrayList<SPSpinnerModel> stepChoices() {
        ArrayList<SPSpinnerModel> choices = new ArrayList<>();
        for (WorkflowTemplateGenerateModel row : items) {
            if (row.isParent()) {
                choices.add(new SPSpinnerModel(row.getOrderValue(), row.getNameValue()));
            }
        }
        return choices;
    }

    public final void renumberSteps() {
        int order = 0;
        for (WorkflowTemplateGenerateModel row : items) {
            if (row.isParent()) {
                row.setOrderValue(++order);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Index of the row after the tasks of the step at position.
     */
    public final int endOfStep(int position) {
        int end = position + 1;
        while (end < items.size() && !items.get(end).isParent()) {
            end++;
        }
        return end;
    }

    public final void openStepDialog(WorkflowTemplateGenerateModel model, EditWorkflowStepDialog.OnStepSavedListener listener) {
        EditWorkflowStepDialog dialog = new EditWorkflowStepDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_ITEM_PROCEDURE_WORKFLOW", model);
        bundle.putParcelableArrayList("LIST_STEP", stepChoices());
        dialog.setArguments(bundle);
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), EditWorkflowStepDialog.class.getName());
    }

    /**
     * Adds a new step after the step chosen in the dialog.
     */
    public final void addStep() {
        openStepDialog(null, new EditWorkflowStepDialog.OnStepSavedListener() {
            @Override
            public void onStepSaved(String name, int protocol, int afterStep) {
                WorkflowTemplateGenerateModel step = new WorkflowTemplateGenerateModel();
                step.setParent(true);
                step.Id = UUID.randomUUID().toString();
                step.setNameValue(name);
                step.setProtocol(protocol);
                int insertAt = items.size();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isParent() && items.get(i).getOrderValue() == afterStep) {
                        insertAt = endOfStep(i);
                    }
                }
                items.add(insertAt, step);
                renumberSteps();
            }
        });
    }

    @Override
    public void onItemAction(final WorkflowTemplateGenerateModel model, int position) {
        openStepDialog(model, new EditWorkflowStepDialog.OnStepSavedListener() {
            @Override
            public void onStepSaved(String name, int protocol, int afterStep) {
                model.setNameValue(name);
                model.setProtocol(protocol);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemDelete(WorkflowTemplateGenerateModel model, int position) {
        int index = items.indexOf(model);
        if (index < 0) {
            return;
        }
        int end = endOfStep(index);
        for (int i = end - 1; i >= index; i--) {
            items.remove(i);
        }
        renumberSteps();
    }

    public final void openTaskDialog(WorkflowTemplateGenerateModel model, int position, EditWorkflowTaskDialog.TaskSelectionListener listener) {
        EditWorkflowTaskDialog dialog = new EditWorkflowTaskDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_ITEM_PROCEDURE_WORKFLOW", model);
        bundle.putInt("POSITION_ITEM", position);
        dialog.setArguments(bundle);
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), EditWorkflowTaskDialog.class.getName());
    }

    /**
     * Adds a task to the step, after its tasks.
     */
    @Override
    public void onItemClick(final WorkflowTemplateGenerateModel model, int position) {
        openTaskDialog(model, position, new EditWorkflowTaskDialog.TaskSelectionListener() {
            @Override
            public void onSelect(String assign, String assignValue, int typeIndex, boolean isSignCa, int usePeriod) {
                int index = items.indexOf(model);
                int end = endOfStep(index);
                WorkflowTemplateGenerateModel task = new WorkflowTemplateGenerateModel();
                task.Id = UUID.randomUUID().toString();
                task.setIdStep(model.getId());
                task.setOrderValue(end - index);
                task.setAssignTo(assign);
                task.setAssignToValue(assignValue);
                task.setOperation(typeIndex);
                task.setSignCa(isSignCa);
                task.setDurationValue(usePeriod);
                items.add(end, task);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Edits a task: who does it, the kind of handling, the digital signature and the time allowed.
     * "Xóa" removes it.
     */
    @Override
    public void onItemLongClick(final WorkflowTemplateGenerateModel model, int position) {
        openTaskDialog(model, -1, new EditWorkflowTaskDialog.TaskSelectionListener() { // -1: the dialog's edit mode
            @Override
            public void onSelect(String assign, String assignValue, int typeIndex, boolean isSignCa, int usePeriod) {
                model.setAssignTo(assign);
                model.setAssignToValue(assignValue);
                model.setOperation(typeIndex);
                model.setSignCa(isSignCa);
                model.setDurationValue(usePeriod);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                items.remove(model);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
