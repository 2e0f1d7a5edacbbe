/*
 * Lets the user rename a procedure workflow and reassign users on its tasks, then saves the result
 * as a personal workflow template. The rows arrive as one flat list of parent rows (steps) and
 * child rows (tasks) through intent extras, together with the source template, and
 * ProcedureWorkflowAdapter displays them. Editing a row opens AssignUserDialog, and its
 * onUserSelected callback writes the chosen login and user name back into that adapter row. Save
 * turns the flat rows back into nested steps with tasks and posts the template on an IO thread,
 * with PersonalWorkflowObserver receiving the result on the main thread.
 */
package com.brarozo.sureportal.app.quaravel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.base2.BaseActivity;
import app.quaravel.listeners.PersonalWorkflowObserver;
import app.adapter.ProcedureWorkflowAdapter;
import app.ui.assign.AssignUserDialog;
import app.util.AppUtils;
import app.text.UiHelper;
import app.network2.ApiHelper;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowParentAndChildModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateStepsModel;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowTemplateTasksModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;

public class EditProcedureWorkflowActivity extends BaseActivity implements ProcedureWorkflowAdapter.OnProcedureEditListener, AssignUserDialog.SelectionCallback {

    public EditText editTextNameProcedure;

    public ProcedureWorkflowAdapter adapter;

    public RecyclerView recyclerViewList;

    public SPHeader spHeader;

    /**
     * This is a flat list in display order, in which each step row is followed by the task rows
     * that belong to it.
     */
    public ArrayList<ProcedureWorkflowParentAndChildModel> workflowItems;
    public ProcedureWorkflowTemplateModel templateModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_procedure_workflow;
    }

    @Override
    public void initViews2() {
        // initData builds the adapter from this list, so it is read here first. The extra keys
        // must match the ones the caller used.
        workflowItems = getIntent().getParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW");
        templateModel = getIntent().getParcelableExtra("DATA_PROCEDURE_WORKFLOW_TEMPLATE");
        CustomRecycleViewLayoutManager manager = new CustomRecycleViewLayoutManager(this);
        // Both the manager's own scrolling and nested scrolling are turned off, so the list does
        // not scroll on its own.
        manager.setScrollingEnabled(false);
        recyclerViewList.setLayoutManager(manager);
        recyclerViewList.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        spHeader.setTitleName(getString(R.string.text_edit_procedure_workflow));
        spHeader.setTextRightOne(getString(R.string.save));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                // An empty name blocks the save: a toast is shown and no request is sent.
                if (UiHelper.isEmptyText(editTextNameProcedure)) {
                    AppUtils.showShortToast(appContext, getString(R.string.toast_not_input_name_procedure));
                } else {
                    ArrayList<ProcedureWorkflowTemplateStepsModel> workflowTemplateSteps = new ArrayList<>();
                    // The rows are read from adapter.items rather than workflowItems, so
                    // assignments made through onUserSelected are included.
                    ArrayList<ProcedureWorkflowParentAndChildModel> workflowData = adapter.items;
                    ArrayList<ProcedureWorkflowTemplateTasksModel> workflowTemplateTasks = null;
                    // The loop regroups the flat rows by position. For example, rows P1, C1, C2,
                    // P2, C3 become step P1 with tasks C1 and C2, and step P2 with task C3.
                    for (int i = 0; i < workflowData.size(); i++) {
                        if (workflowData.get(i).isParent()) {
                            ProcedureWorkflowTemplateStepsModel templateStepsModel = new ProcedureWorkflowTemplateStepsModel();
                            templateStepsModel.setID(workflowData.get(i).getID());
                            templateStepsModel.setName(workflowData.get(i).getName());
                            templateStepsModel.setType(workflowData.get(i).getType());
                            templateStepsModel.setIsFirst(workflowData.get(i).isFirst());
                            templateStepsModel.setWorkflowTemplateID(workflowData.get(i).getWorkflowTemplateID());
                            templateStepsModel.setNextTemplateStepID(workflowData.get(i).getNextTemplateStepID());
                            templateStepsModel.setSortOrder(workflowData.get(i).getSortOrder());
                            templateStepsModel.setReturnToTemplateStepID(workflowData.get(i).getReturnToTemplateStepID());
                            templateStepsModel.setProcessType(workflowData.get(i).getProcessType());
                            // the child rows that follow are collected into this step's task list
                            workflowTemplateTasks = new ArrayList<>();
                            // The empty list is attached to the step before any task is added, so
                            // later adds through workflowTemplateTasks land in this step until the
                            // next parent row replaces the list.
                            templateStepsModel.setProcedureWorkflowTemplateTasks(workflowTemplateTasks);
                            workflowTemplateSteps.add(templateStepsModel);
                        } else {
                            ProcedureWorkflowTemplateTasksModel task = new ProcedureWorkflowTemplateTasksModel();
                            task.setID(workflowData.get(i).getID());
                            // The user ID is always sent as an empty string, and the assignment
                            // travels in the login name and user name instead.
                            task.setUserID("");
                            task.setUserName(workflowData.get(i).getUserName());
                            task.setSignType(workflowData.get(i).getSignType());
                            task.setDuration(workflowData.get(i).getDuration());
                            task.setSortOrder(workflowData.get(i).getSortOrder());
                            task.setWorkflowTemplateStepID(workflowData.get(i).getWorkflowTemplateStepID());
                            task.setLoginName(workflowData.get(i).getLoginName());
                            workflowTemplateTasks.add(task);

                            // never reached: i stays below the size inside the loop
                            if (i == workflowData.size()) {
                                throw null;
                            }
                        }
                    }
                    // The saved template copies its ID, author, editor and flags from
                    // templateModel. Only the name comes from the text field, and only the steps
                    // come from the edited rows.
                    ProcedureWorkflowTemplateModel addTemplate = new ProcedureWorkflowTemplateModel();
                    addTemplate.setID(templateModel.getID());
                    addTemplate.setName(editTextNameProcedure.getText().toString());
                    addTemplate.setAuthor(templateModel.getAuthor());
                    addTemplate.setEditor(templateModel.getEditor());
                    addTemplate.setIsDeleted(templateModel.isIsDeleted());
                    addTemplate.setProcedureType(templateModel.getProcedureType());
                    addTemplate.setIsPersonal(templateModel.isIsPersonal());
                    addTemplate.setReadOnly(templateModel.isReadOnly());
                    addTemplate.setProcedureWorkflowTemplateSteps(workflowTemplateSteps);

                    // The request subscribes on the IO scheduler and is observed on the Android
                    // main thread, so PersonalWorkflowObserver can touch the UI.
                    ApiHelper.createBelneTecRetrofit(appContext)
                            .create(SurePortalApi.class).createPersonalWorkflowTemplate(addTemplate)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PersonalWorkflowObserver(EditProcedureWorkflowActivity.this));
                }
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });
        adapter = new ProcedureWorkflowAdapter(appContext, workflowItems, true);
        // The listener is set after construction so that edit clicks from the rows reach
        // onEditClick.
        adapter.listener = this;
        recyclerViewList.setAdapter(adapter);
    }

    @Override
    public void onEditClick(ProcedureWorkflowParentAndChildModel procedureWorkflowParentAndChildModel, int position) {
        AssignUserDialog dialog = new AssignUserDialog();
        Bundle dialogParams = new Bundle();
        // The row and its position travel in the dialog arguments, so the selection callback can
        // point back to the same adapter row.
        dialogParams.putParcelable("DATA_ITEM_PROCEDURE_WORKFLOW", procedureWorkflowParentAndChildModel);
        dialogParams.putInt("POSITION_ITEM_PROCEDURE_WORKFLOW", position);
        dialog.setArguments(dialogParams);
        dialog.show(getSupportFragmentManager(), AssignUserDialog.class.getName());
    }

    @Override
    public void onUserSelected(ProcedureWorkflowParentAndChildModel dataItem, int position) {
        // The position is an index into adapter.items. Only the login name and user name are
        // copied from the dialog's item, and notifyItemChanged then redraws that single row.
        adapter.items.get(position).setLoginName(dataItem.getLoginName());
        adapter.items.get(position).setUserName(dataItem.getUserName());
        adapter.notifyItemChanged(position);
    }

}
