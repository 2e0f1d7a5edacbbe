/*
 * Shows a spinner of workflow templates for one book and document type, with a flat list below it
 * where each step is followed by its tasks. loadWorkflowTemplates asks the server for the
 * templates and fills the spinner. Selecting an entry makes SpinnerSelectionListener fetch that
 * template, and its observer builds the list and passes the template to the host activity through
 * WorkflowCallback. The edit text view launches an editor with the current rows, and
 * onActivityResult puts the edited rows in their place. The fields are public so these helper
 * classes can read and replace the shared state; template, workflowItems and spinnerAdapter stay
 * null until the matching response arrives.
 */
package app.ui.misator;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.WorkflowTemplateAdapter;
import app.base.BaseFragment;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.EditProcedureMisaTorActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowStepsModel;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateModel;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplatesResponse;
import com.brarozo.sureportal.models.business_workflow.WorkflowTasksDetailModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateStepsModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateTasksModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplatesModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ProcedureWorkflowFragment extends BaseFragment {
    /**
     * Spinner entries, rebuilt on each successful template list load; each Code holds a template
     * id and each DisplayName holds its name.
     */
    public ArrayList<SPSpinnerModel> spinnerItems;
    public ColorSpinnerAdapter spinnerAdapter;
    /**
     * Flat rows, each step followed by its tasks; this list is sent to the editor and replaced by
     * the list it returns.
     */
    public ArrayList<WorkflowTemplateGenerateModel> workflowItems;
    public WorkflowTemplateAdapter workflowAdapter;
    public WorkflowCallback listener;
    /**
     * The template last shown or rebuilt. onActivityResult writes the edited steps into it, so it
     * must be set before an edit result arrives.
     */
    public GetWorkflowTemplateModel template;
    /**
     * The filter values from the last load, kept so that a result without data can reload the same
     * templates.
     */
    public String bookId;
    public String documentTypeId;
    /**
     * Maps view ids to views found under getView(); onDestroyView clears it so that views from a
     * destroyed layout are not reused.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Returns the field itself, so callers share the fragment's current list.
     */
    public static final ArrayList<SPSpinnerModel> getSpinnerItems(ProcedureWorkflowFragment fragment) {
        return fragment.spinnerItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_procedure_register_business_workflow);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scrolling is turned off on the layout manager and nested scrolling on the list. The
        // adapter starts as null until a template's steps arrive.
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.setScrollingEnabled(false);
        Objects.requireNonNull((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setLayoutManager(layoutManager);
        Objects.requireNonNull((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setNestedScrollingEnabled(false);
        Objects.requireNonNull((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(null);

        ((TextView) _$_findCachedViewById(ViewIds.text_workflow_registerprocedure_sua)).setOnClickListener(new EditButtonClickListener(this));
        // Each selection the spinner reports starts a server request for the chosen template.
        Objects.requireNonNull((Spinner) _$_findCachedViewById(ViewIds.sp_procedure)).setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host activity must implement WorkflowCallback; a failed cast is thrown again with a
        // message meant for the user.
        try {
            listener = (WorkflowCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache stays null if no view was looked up.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 must match the request code used in EditButtonClickListener. With data, the edited
        // rows replace the adapter and the template's steps; without data, templates reload for
        // the last book and document type.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            if (data != null) {
                // The edited list is read under the same key that EditButtonClickListener used to
                // send it.
                this.workflowItems = data.getParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW");
                // The edited rows are turned back into steps, so the template and the list agree
                // before the host is notified.
                this.template.setWorkflowTemplateSteps(EditProcedureMisaTorActivity.toSteps(this.workflowItems));
                this.workflowAdapter = new WorkflowTemplateAdapter(this.contextDagger, this.workflowItems);
                Objects.requireNonNull((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(this.workflowAdapter);
                // The host receives the template with the edited steps.
                Objects.requireNonNull(this.listener).onTemplateLoaded(this.template);
            } else
                loadWorkflowTemplates(bookId, documentTypeId);
        }
    }

    /**
     * Stores the filters for later reloads, then sends a request with two "equal" conditions, one
     * on bookId and one on documentTypeId.
     */
    public final void loadWorkflowTemplates(String bookId, String documentTypeId) {
        this.bookId = bookId;
        this.documentTypeId = documentTypeId;
        ArrayList<BSRequestModel.WhereBean> fillters = new ArrayList<>();
        fillters.add(new BSRequestModel.WhereBean("bookId", "equal", bookId));
        fillters.add(new BSRequestModel.WhereBean("documentTypeId", "equal", documentTypeId));
        BSRequestModel requestModel = new BSRequestModel(fillters);
        // The request runs on an IO thread and its callbacks run on the main thread, because
        // onNext replaces the spinner's adapter.
        ApiHelper.createMisaTorRetrofit(this.contextDagger).create(SurePortalApi.class)
                .getWorkflowTemplates(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The body arrives as a String; AppUtils.decodeResponse turns it into the
                        // JSON that Gson maps.
                        String s = (String) o;
                        Gson gson = new Gson();
                        String decodeValue = AppUtils.decodeResponse(s);
                        GetWorkflowTemplatesResponse model = gson.fromJson(decodeValue, GetWorkflowTemplatesResponse.class);
                        // The spinner is filled only for an OK status, at least one template and a
                        // visible fragment; otherwise the old items stay. Errors are reported
                        // to the user by onError.
                        if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK && model.getData().size() > 0 && isVisible()) {
                            // A fresh list is built on each success, with one entry per template
                            // in the order the server returned them.
                            spinnerItems = new ArrayList<>();
                            for (WorkflowTemplatesModel item : model.getData()) {
                                SPSpinnerModel spModel = new SPSpinnerModel();
                                spModel.DisplayName = item.getNameValue();
                                spModel.Code = item.getId();
                                Objects.requireNonNull(spinnerItems).add(spModel);
                            }
                            // A new adapter replaces all entries; the spinner then reports a
                            // selection, and SpinnerSelectionListener loads that template.
                            spinnerAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_left_black,
                                    R.layout.item_dropdown, spinnerItems);
                            Objects.requireNonNull((Spinner) _$_findCachedViewById(ViewIds.sp_procedure)).setAdapter(spinnerAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getString needs an attached fragment, so an error that arrives after
                        // detach shows nothing.
                        if (isAdded()) {
                            AppUtils.showShortToast(contextDagger, getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Static bridge that TemplateResponseObserver uses to rebuild the rows from a template's
     * steps.
     */
    public static final void showTemplateSteps(ProcedureWorkflowFragment fragment, ArrayList<WorkflowTemplateStepsModel> data) {
        fragment.buildTemplateItems(data);
    }

    /**
     * Static bridge that StepsResponseObserver uses to rebuild the template from detailed steps.
     */
    public static final void updateTemplateFromSteps(ProcedureWorkflowFragment fragment, ArrayList<GetWorkflowStepsModel> data) {
        fragment.convertToTemplate(data);
    }

    /**
     * Flattens the steps in order; for example, step A with tasks a1 and a2 plus step B with no
     * tasks gives the rows A, a1, a2, B. Each task object is changed in place to carry its step's
     * id, which links the task row to its parent.
     */
    public final void buildTemplateItems(ArrayList<WorkflowTemplateStepsModel> listSteps) {
        this.workflowItems = new ArrayList<>();
        for (WorkflowTemplateStepsModel itemParent : listSteps) {
            Objects.requireNonNull(workflowItems).add(new WorkflowTemplateGenerateModel(itemParent));
            for (WorkflowTemplateTasksModel itemChild : itemParent.getWorkflowTemplateTasks()) {
                itemChild.setIdStep(itemParent.getId());
                Objects.requireNonNull(workflowItems).add(new WorkflowTemplateGenerateModel(itemChild));
            }
        }
        workflowAdapter = new WorkflowTemplateAdapter(this.contextDagger, workflowItems);
        Objects.requireNonNull((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(workflowAdapter);
    }

    /**
     * Builds the same flattening from detailed steps. Each task row carries its step's status
     * rather than a step id.
     */
    public final void buildWorkflowItems(ArrayList<GetWorkflowStepsModel> listSteps) {
        this.workflowItems = new ArrayList<>();
        for (GetWorkflowStepsModel itemParent : listSteps) {
            Objects.requireNonNull(workflowItems).add(new WorkflowTemplateGenerateModel(itemParent));
            for (WorkflowTasksDetailModel itemChild : itemParent.getWorkflowTasks())
                Objects.requireNonNull(workflowItems).add(new WorkflowTemplateGenerateModel(itemChild, itemParent.getStepStatus()));
        }
        workflowAdapter = new WorkflowTemplateAdapter(this.contextDagger, workflowItems);
        Objects.requireNonNull((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(workflowAdapter);
    }

    /**
     * Copies each detailed step and its tasks field by field into template models and stores the
     * result in template. The model's id and name come from a task flagged by isIsSignCa: with
     * several flagged tasks the last one wins, and with none they stay unset.
     */
    public final void convertToTemplate(ArrayList<GetWorkflowStepsModel> listStepsDetail) {
        GetWorkflowTemplateModel model = new GetWorkflowTemplateModel();
        ArrayList<WorkflowTemplateStepsModel> listSteps = new ArrayList<>();
        for (GetWorkflowStepsModel itemDetailStep : listStepsDetail) {
            WorkflowTemplateStepsModel itemParent = new WorkflowTemplateStepsModel();
            itemParent.setId(itemDetailStep.getId());
            itemParent.setNameValue(itemDetailStep.getNameValue());
            itemParent.setNextStep(itemDetailStep.getNextStep());
            itemParent.setOrderValue(itemDetailStep.getOrderValue());
            itemParent.setProtocol(itemDetailStep.getProtocol());
            itemParent.setReturnToStep(itemDetailStep.getReturnToStep());
            ArrayList<WorkflowTemplateTasksModel> listTasks = new ArrayList<>();
            for (WorkflowTasksDetailModel itemDetailTask : itemDetailStep.getWorkflowTasks()) {
                WorkflowTemplateTasksModel itemChild = new WorkflowTemplateTasksModel();
                itemChild.setId(itemDetailTask.getId());
                itemChild.setAssignTo(itemDetailTask.getAssignTo());
                itemChild.setAssignToValue(itemDetailTask.getAssignToValue());
                itemChild.setDescription(itemDetailTask.getDescription());
                itemChild.setDurationValue(itemDetailTask.getDurationValue());
                itemChild.setIsSignCa(itemDetailTask.isIsSignCa());
                itemChild.setOperation(itemDetailTask.getOperation());
                itemChild.setOrderValue(itemDetailTask.getOrderValue());
                listTasks.add(itemChild);
                // The flagged task's id and assignee value become the template's own id and name.
                if (itemDetailTask.isIsSignCa()) {
                    model.setId(itemDetailTask.getId());
                    model.setNameValue(itemDetailTask.getAssignToValue());
                }
            }
            itemParent.setWorkflowTemplateTasks(listTasks);
            listSteps.add(itemParent);
            // The same list is set on every pass, so the model holds all the steps once the loop
            // ends. With an empty input, this line never runs.
            model.setWorkflowTemplateSteps(listSteps);
        }
        this.template = model;
    }

    // Caches looked-up views by id until the view is destroyed
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // On a miss, and also when a null was cached, the id is looked up again under the root
        // view. With no root view, null is returned and nothing is cached.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored as well, but it fails the check above, so it is looked up
            // again on the next call.
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The host activity implements this. It is called when a template is fetched and again after
     * an edit result replaces its steps.
     */
    public interface WorkflowCallback {
        void onTemplateLoaded(GetWorkflowTemplateModel model);
    }
}
