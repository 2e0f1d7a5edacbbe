/*
 * Runs a centred dialog for adding or editing one workflow task: a processor chosen as chips, a
 * review type from a spinner, a duration and a signing switch. onCreateView reads the template and
 * position from the arguments, fills the controls in edit mode, starts loadPeople and wires click
 * and chip listeners that each receive this dialog. loadPeople takes the people tree from
 * preferences or fetches it, then flattens it with collectFilterItems into filterItems for the
 * chip input's filter list. A processor selection comes back through onActivityResult with request
 * code 101, which swaps the chips added for the old selection for chips for the new one.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import app.adapter.ColorSpinnerAdapter;
import app.base.ProgressFragment;
import app.cache2.UserPrefs;
import app.model.enums.ReviewStep;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.ui.name.EditWorkflowTaskCancelListener;
import app.ui.name.EditWorkflowTaskChipListener;
import app.ui.name.EditWorkflowTaskCloseListener;
import app.ui.name.EditWorkflowTaskProcessorListener;
import app.ui.name.EditWorkflowTaskSaveListener;
import app.util.AppUtils;
import app.storage.cache.CacheStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.business_workflow.WorkflowTemplateGenerateModel;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

public class EditWorkflowTaskDialog extends ProgressFragment {

    public TaskSelectionListener listener;



    public interface TaskSelectionListener {
        void onSelect(String assign, String assignValue, int typeIndex, boolean isSignCa,
                      int usePeriod);

        void onCancel();
    }






    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView calls unbind on it
     * once.
     */
    public Unbinder unbinder;

    /**
     * These text views are filled by EditWorkflowTaskDialog_ViewBinding during ButterKnife.bind,
     * so they are null before onCreateView binds and after onDestroyView unbinds.
     */
    public TextView textWorkflowRegisterprocedureGiaovieccho;
    public TextView btnChooseAssign;
    public TextView textWorkflowRegisterprocedureLoaixuly;
    public TextView textWorkflowRegisterprocedureKyso;
    public TextView textWorkflowRegisterprocedureThoigianxuly;
    public TextView textViewOK;
    public TextView textViewDelete;

    /**
     * These views are looked up directly with findViewById in onCreateView, not through the
     * binding.
     */
    public ImageView closeImage;
    public Spinner typeSpinner;
    public NumberPicker durationPicker;
    public ChipsInput assignInput;
    public TextView titleText;
    public SPSwitchView signSwitch;
    /**
     * Spinner entries built from ReviewStep.values() in that order, each storing its own index in
     * CountNumber.
     */
    public ArrayList<SPSpinnerModel> typeItems;
    public ColorSpinnerAdapter typeAdapter;
    /**
     * Flat list of people built by collectFilterItems and given to assignInput as its filter list;
     * it is only appended to, never cleared.
     */
    public List<ItemFilterAssignUserModel> filterItems;
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedItems;
    /**
     * Last list whose action-one entries were added as chips; onActivityResult removes chips for
     * every user ID in it before adding a new selection. After each assignment it is the same list
     * object as selectedItems.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> previousItems;
    public WorkflowTemplateGenerateModel workflowTemplate;
    /**
     * Overwritten from the arguments in onCreateView; -1 together with a template selects edit
     * mode, and any other value selects add mode.
     */
    public int position = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 101 is handled; any other result leaves the
        // chips unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {

            // Still null if no chips were added yet, as in add mode or with a job-title template,
            // so there is nothing to remove.
            if (previousItems != null) {
                addChipsByUserId(previousItems, assignInput);
            }

            // The new selection replaces the old one. For example, previous users A and B and a
            // new list of B and C with only C marked action one: chips A and B are removed, then a
            // single chip for C is added.
            selectedItems = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");

            previousItems = selectedItems;

            addActionOneChips(previousItems, assignInput);
        }
    }

    /**
     * Only entries with isActionOne set get a chip. The text is used for both of the first two
     * arguments, the user ID is the chip code, and the chip gets the primary task tint.
     */
    public final void addActionOneChips(ArrayList<ListFilterTreeUserDepartmentModel> list,
                                        ChipsInput chipsInput) {
        for (ListFilterTreeUserDepartmentModel item : list) {
            if (item.isActionOne()) {
                chipsInput.addChip(item.getText(), item.getText(), item.getUserID(), 1,
                        AppUtils.createPrimaryTaskTint(getContext()));
            }
        }
    }

    /**
     * Removes the chip coded with each entry's user ID, whatever its action flags. That is the
     * code addActionOneChips adds with, so all chips added from the same list go.
     */
    public final void addChipsByUserId(ArrayList<ListFilterTreeUserDepartmentModel> list,
                                       ChipsInput chipsInput) {

        for (ListFilterTreeUserDepartmentModel item : list) {
            chipsInput.removeChipByCode(item.getUserID());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Window features such as FEATURE_NO_TITLE must be requested before the dialog's content
        // is set, which is why these calls come before the view is inflated and returned.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.dialog_edit_workflow_task, null);
        // Binding here fills btnChooseAssign, textViewOK and textViewDelete, which the add-mode
        // branch and the listener wiring below depend on.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        typeSpinner = view.findViewById(R.id.sp_type);
        closeImage = view.findViewById(R.id.img_close);
        durationPicker = view.findViewById(R.id.numberPicker);
        assignInput = view.findViewById(R.id.chips_input_assign);
        signSwitch = view.findViewById(R.id.swt_is_sign);
        titleText = view.findViewById(R.id.txt_title);

        // The arguments bundle is dereferenced directly, so it must be set before the dialog is
        // shown. getInt returns 0 for a missing POSITION_ITEM key, which selects add mode.
        workflowTemplate = bundle.getParcelable("DATA_ITEM_PROCEDURE_WORKFLOW");
        position = bundle.getInt("POSITION_ITEM");


        assignInput.setMaxHeight(5000);
        filterItems = new ArrayList<>();
        selectedItems = new ArrayList<>();

        assignInput.setChipDeletable(false);

        // Edit mode needs both a template and position -1. A template with any other position
        // still takes the add branch, but it also gets the spinner selection below.
        if (workflowTemplate != null && position == -1) {
            titleText.setText(getString(R.string.text_edit));
            durationPicker.setValue(workflowTemplate.getDurationValue());
            signSwitch.setChecked(workflowTemplate.isSignCa());

            // Job-title templates add no chip. Otherwise the stored assignee becomes one
            // action-one entry with getAssignTo as both value and user ID, so a later result can
            // remove its chip by that code.
            if (!workflowTemplate.isJobTitle()) {

                ListFilterTreeUserDepartmentModel item = new ListFilterTreeUserDepartmentModel();
                item.setText(workflowTemplate.getAssignToValue());
                item.setValue(workflowTemplate.getAssignTo());
                item.setUserID(workflowTemplate.getAssignTo());
                item.setActionOne(true);
                item.setActionTwo(false);
                item.setActionThree(false);

                selectedItems.add(item);

                previousItems = selectedItems;

                addActionOneChips(previousItems, assignInput);
            }
        } else {
            titleText.setText(getString(R.string.text_add));
            // Add mode hides the delete button and relabels the confirm button with the add text.
            textViewDelete.setVisibility(View.GONE);
            textViewOK.setText(getString(R.string.text_add));
        }

        // With a cached list this fills assignInput's filter list at once; otherwise the list is
        // filled only after the request completes.
        loadPeople();

        typeItems = new ArrayList<>();

        int i = 0;

        // Entry i gets CountNumber i, so the spinner position, CountNumber and enum order agree:
        // the third ReviewStep sits at position 2 with CountNumber 2.
        for (ReviewStep pl : ReviewStep.values()) {
            SPSpinnerModel item = new SPSpinnerModel();
            item.DisplayName = pl.getLabel();
            item.CountNumber = i++;


            this.typeItems.add(item);
        }

        // Custom spinner adapter
        typeAdapter = new ColorSpinnerAdapter(context, R.layout.item_spinner_left_black,
                R.layout.item_dropdown, typeItems);

        typeSpinner.setAdapter(typeAdapter);

        if (workflowTemplate != null) {

            // getOperation is used directly as a spinner position, so it must index into
            // ReviewStep.values().
            typeSpinner.setSelection(workflowTemplate.getOperation());
        }

        // Each listener is given this dialog so it can reach the controls and fields above.
        closeImage.setOnClickListener(new EditWorkflowTaskCloseListener(this));
        textViewOK.setOnClickListener(new EditWorkflowTaskSaveListener(this));
        textViewDelete.setOnClickListener(new EditWorkflowTaskCancelListener(this));
        btnChooseAssign.setOnClickListener(new EditWorkflowTaskProcessorListener(this));
        assignInput.addChipsListener(new EditWorkflowTaskChipListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels a pending people request, so its callbacks stop before the views are
        // released on the next line.
        if (peopleDisposable != null) {
            peopleDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog is sized at 90% of screen width, truncated to an int, with its height
        // wrapping the content: a 1080-pixel display gives 972 pixels.
        int width = getResources().getDisplayMetrics().widthPixels;

        UiHelper.setWindowBackground(0, getDialog().getWindow());

        getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Counts failed loads, from onError and from an empty result alike, and is never reset. That
     * allows at most five request attempts over the dialog's life: the fifth failure brings it to
     * 5 and retrying stops.
     */
    public int retryCount = 0;

    /**
     * Subscription of the latest people request; each retry overwrites it, and onDestroyView
     * disposes whichever one is current.
     */
    private Disposable peopleDisposable;

    public final void loadPeople() {
        // Load list người xử lý từ pref
        ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentResponse =
                UserPrefs.getListPeopleMode10();

        // Kiểm tra đã tồn tại list trong mem chưa, chưa có thì call api, thành công thì mới
        // chạy tiếp

        if (listFilterTreeUserDepartmentResponse == null ||
                listFilterTreeUserDepartmentResponse.getData() == null ||
                listFilterTreeUserDepartmentResponse.getData().size() == 0) {
            ApiHelper.getFilterTreeUserDepartment(context, new ListFilterTreeUserDepartmentRequest(
                    "00000000-0000-0000-0000-000000000000", "10", ""))

                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            peopleDisposable = d;
                        }

                        @Override
                        public void onNext(Object value) {
                            // The payload arrives encrypted in getD. It is decrypted with
                            // AppUtils.decryptAes, parsed by Gson into the response type, and
                            // stored in CacheStore under LIST_PEOPLE_MODE_10.
                            EncryptedResponeModel encryptedResponeModel =
                                    (EncryptedResponeModel) value;

                            Gson gson = new Gson();
                            String data = encryptedResponeModel.getD();
                            Context context = EditWorkflowTaskDialog.this.context;
                            ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentResponse =
                                    gson.fromJson(AppUtils.decryptAes(data),
                                            ListFilterTreeUserDepartmentResponse.class);

                            CacheStore.put("LIST_PEOPLE_MODE_10",
                                    listFilterTreeUserDepartmentResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure retries by calling loadPeople again, which checks
                            // preferences first before making a new request.
                            retryCount++;
                            if (retryCount < 5) {
                                loadPeople();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The list is read back through UserPrefs.getListPeopleMode10 rather
                            // than taken from onNext, so the chip filter is filled only if that
                            // read returns data. A null or empty read counts as a failure and
                            // retries.
                            ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentResponse =
                                    UserPrefs.getListPeopleMode10();

                            if (listFilterTreeUserDepartmentResponse != null &&
                                    listFilterTreeUserDepartmentResponse.getData() != null &&
                                    listFilterTreeUserDepartmentResponse.getData().size() != 0) {
                                collectFilterItems(
                                        listFilterTreeUserDepartmentResponse.getData());
                                assignInput.setFilterableList(filterItems);
                            } else {
                                retryCount++;
                                if (retryCount < 5) {
                                    loadPeople();
                                }
                            }

                        }
                    });
        } else {
            // Cached path: no request is made and the filter list is set straight away.
            collectFilterItems(listFilterTreeUserDepartmentResponse.getData());
            assignInput.setFilterableList(filterItems);
        }
    }

    /**
     * Lấy ra danh sách list đệ quy, và cũng để loại bỏ cấp nhóm
     */
    public final void collectFilterItems(List<ListFilterTreeUserDepartmentModel> items) {
        // Depth-first walk. A node with a job title becomes a filter item, and its children are
        // visited either way. So a department node without a job title adds nothing itself but
        // contributes its children: a department with two titled users gives two items.
        for (ListFilterTreeUserDepartmentModel item : items) {
            if (item.getJobTitle() != null) {
                ItemFilterAssignUserModel assignFilterItem =
                        new ItemFilterAssignUserModel(item.getText(), item.getValue(), item.getUserID(),
                                1, AppUtils.createPrimaryTaskTint(context));
                // Appends without clearing or checking for duplicates, so walking the same tree
                // twice adds each person again.
                filterItems.add(assignFilterItem);
            }
            if (item.getChildrens() != null) {
                collectFilterItems(item.getChildrens());
            }
        }
    }

    /**
     * Update hiển thị
     */
    public static void updateChooseVisibility(EditWorkflowTaskDialog dialog) {
        // Works on the dialog passed in. With at least one selected chip, the filter list and the
        // choose button are hidden; with none, both are shown again.
        if (dialog.assignInput.getSelectedChipList1().size() > 0) {
            dialog.assignInput.setShowListFilter(false);
            dialog.btnChooseAssign.setVisibility(View.GONE);
        } else {
            dialog.assignInput.setShowListFilter(true);
            dialog.btnChooseAssign.setVisibility(View.VISIBLE);
        }
    }
}
