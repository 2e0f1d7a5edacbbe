/*
 * Dialog for adding or editing one step of a workflow template. onCreateView reads the template
 * item and step list from the arguments and picks the title. It fills a protocol spinner from
 * FlowType and a step spinner from LIST_STEP, then preselects both from the template when editing,
 * or the last step when adding. Close and save go to listeners that receive this dialog;
 * onDestroyView unbinds and onStart sizes the window to 90% of the screen width.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import app.text.UiHelper;
import app.model.enums.FlowType;
import app.adapter.ColorSpinnerAdapter;
import app.base.ProgressFragment;
import app.ui.name.EditWorkflowStepCloseListener;
import app.ui.name.EditWorkflowStepSaveListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;

import java.util.ArrayList;

public class EditWorkflowStepDialog extends ProgressFragment {

    public interface OnStepSavedListener {
        void onStepSaved(String tenBuoc, int giaoThuc, int buoc);
    }

    public Unbinder unbinder;

    public TextView textWorkflowRegisterprocedureGiaothuc;

    public TextView textWorkflowRegisterprocedureBuoc;

    public TextView textWorkflowRegisterprocedureBuoctieptheo;

    public TextView textViewOK;

    public EditText editTextStep;
    public TextView titleText;

    public Spinner protocolSpinner;
    public ColorSpinnerAdapter protocolAdapter;

    public Spinner stepSpinner;
    public ColorSpinnerAdapter stepAdapter;

    public ImageView closeImage;

    public OnStepSavedListener listener;

    /**
     * Null means add mode; non-null means edit mode, and its values prefill the name and both
     * spinners.
     */
    public WorkflowTemplateGenerateModel workflowTemplate;

    /**
     * Protocol choices, one per FlowType constant, in declaration order.
     */
    public ArrayList<SPSpinnerModel> stepItems;
    /**
     * Step choices passed in through the LIST_STEP argument.
     */
    public ArrayList<SPSpinnerModel> stepList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.dialog_edit_workflow_step, null);
        // editTextStep and textViewOK are not assigned in this class, so this bind must set them
        // before they are used below.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();

        protocolSpinner = view.findViewById(R.id.sp_protocol);
        stepSpinner = view.findViewById(R.id.sp_step);
        closeImage = view.findViewById(R.id.img_close);
        titleText = view.findViewById(R.id.txt_title);

        // With no arguments, bundle is null and these reads throw NullPointerException; LIST_STEP
        // must be present, as stepList is used without a null check.
        workflowTemplate = bundle.getParcelable("DATA_ITEM_PROCEDURE_WORKFLOW");
        stepList = bundle.getParcelableArrayList("LIST_STEP");

        if (workflowTemplate != null) {
            titleText.setText(getString(R.string.text_workflow_registerprocedure_chinhsuabuoc));
            editTextStep.setText(workflowTemplate.getNameValue());
        } else {
            titleText.setText(getString(R.string.text_workflow_registerprocedure_thembuoc));
        }

        stepItems = new ArrayList<>();
        int i = 0;
        for (FlowType e : FlowType.values()) {
            SPSpinnerModel step = new SPSpinnerModel();
            step.DisplayName = e.getName();
            // CountNumber gets positions 0, 1, 2 and so on, matching each FlowType constant's
            // spinner position.
            step.CountNumber = i++;
            stepItems.add(step);
        }

        protocolAdapter = new ColorSpinnerAdapter(context, R.layout.item_spinner_left_black, R.layout.item_dropdown, stepItems);
        protocolSpinner.setAdapter(protocolAdapter);

        if (workflowTemplate != null) {
            // Treats getProtocol() as a spinner position in FlowType order; protocol 2 selects the
            // third constant.
            protocolSpinner.setSelection(workflowTemplate.getProtocol());
        }

        stepAdapter = new ColorSpinnerAdapter(context, R.layout.item_spinner_left_black, R.layout.item_dropdown, stepList);
        stepSpinner.setAdapter(stepAdapter);

        if (workflowTemplate != null) {
            // Order 1 maps to the first step entry; otherwise the entry whose id equals order
            // minus one is selected. Example: order 4 selects the entry with id 3. If several
            // match, the last one wins, and if none matches, no setSelection call is made.
            if (workflowTemplate.getOrderValue() == 1) {
                stepSpinner.setSelection(0);
            } else {
                // Reuses i from the FlowType loop; it restarts at 0 here.
                for (i = 0; i < stepList.size(); i++) {
                    if (workflowTemplate.getOrderValue() - 1 == stepList.get(i).getId()) {
                        stepSpinner.setSelection(i);
                    }
                }
            }
        } else {
            // In add mode the last entry of LIST_STEP is preselected.
            stepSpinner.setSelection(stepList.size() - 1);
        }

        closeImage.setOnClickListener(new EditWorkflowStepCloseListener(this));
        textViewOK.setOnClickListener(new EditWorkflowStepSaveListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 720-pixel-wide display gives a 648-pixel dialog.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow()
                .setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
