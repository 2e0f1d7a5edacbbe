/*
 * Runs a centred dialog for forwarding to chosen people, with an opinion text field, a chips input
 * of recipients and a choose button. onCreateView binds the views, starts loadPeople and attaches
 * click and chip listeners that each receive this dialog. loadPeople uses the people list from
 * UserPrefs, or fetches, decrypts and stores it, then flattens it through collectFilterItems into
 * the chip input's filter list. A selection returned with request code 101 to onActivityResult
 * replaces the chips added for the previous selection.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import app.base.ProgressFragment;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.ui.name.ForwardWorkflowChipListener;
import app.ui.name.ForwardWorkflowChooseListener;
import app.ui.name.ForwardWorkflowCloseListener;
import app.ui.name.ForwardWorkflowSendListener;
import app.util.AppUtils;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

public class ForwardMisaTorDialog extends ProgressFragment {

    public interface ForwardSelectionListener {
        void onSelect(String name, String value);
    }

    /**
     * These views are filled by ForwardMisaTorDialog_ViewBinding during ButterKnife.bind and
     * nulled again by its unbind.
     */
    public EditText editTextOpinion;
    public TextView textWorkflowForwardbsNguoiduocchuyen;
    public TextView textViewOK;
    public TextView textViewTitle;
    public TextView btnChooseForward;

    /**
     * These views are looked up with findViewById in onCreateView, outside the binding.
     */
    public ImageView closeImage;
    public Unbinder unbinder;
    public ChipsInput forwardInput;
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedItems;
    /**
     * After a result this is the same list object as selectedItems; its user IDs name the chips to
     * remove when the next result arrives.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> previousItems;
    /**
     * Filled by collectFilterItems and never cleared, so each walk appends to it.
     */
    public List<ItemFilterAssignUserModel> filterItems;
    public ForwardSelectionListener listener;
    private Disposable peopleDisposable;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 101 is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (previousItems != null) {
                for (ListFilterTreeUserDepartmentModel item : previousItems) {
                    // Earlier chips are removed by getUserID here, the same code they were added
                    // with below.
                    forwardInput.removeChipByCode(item.getUserID());
                }
            }

            // Entries without isActionOne get no chip, but they stay in previousItems, so the next
            // result also tries to remove chips by their user IDs.
            selectedItems = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");

            previousItems = selectedItems;

            for (ListFilterTreeUserDepartmentModel item : previousItems) {
                if (item.isActionOne()) {
                    forwardInput.addChip(item.getText(), item.getText(), item.getUserID(), 1,
                            AppUtils.createPrimaryTaskTint(getContext()));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Window features are requested before the content view exists, as FEATURE_NO_TITLE
        // requires.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.fragment_dialog_forward_business_workflow, null);
        // Binding must come before the listener wiring below, which uses textViewOK and
        // btnChooseForward from the binding.
        unbinder = ButterKnife.bind(this, view);

        closeImage = view.findViewById(R.id.img_close);
        forwardInput = view.findViewById(R.id.chips_input_forward);

        forwardInput.setMaxHeight(5000);
        filterItems = new ArrayList<>();
        selectedItems = new ArrayList<>();

        forwardInput.setChipDeletable(false);

        loadPeople();

        closeImage.setOnClickListener(new ForwardWorkflowCloseListener(this));
        textViewOK.setOnClickListener(new ForwardWorkflowSendListener(this));
        btnChooseForward.setOnClickListener(new ForwardWorkflowChooseListener(this));
        forwardInput.addChipsListener(new ForwardWorkflowChipListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops a pending people request from calling back after the view is gone.
        if (peopleDisposable != null) {
            peopleDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is sized at 90% of screen width, truncated, with its height wrapping the
        // content: a 720-pixel display gives 648 pixels.
        int width = getResources().getDisplayMetrics().widthPixels;

        UiHelper.setWindowBackground(0, getDialog().getWindow());

        getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared by both failure paths and never reset, so the dialog makes at most five request
     * attempts in its life.
     */
    public int retryCount = 0;

    /**
     * onNext stores the list through UserPrefs.setListPeople, and onComplete reads it back through
     * UserPrefs.getListPeople before filling the filter.
     */
    public final void loadPeople() {
        // Load list người xử lý từ pref
        ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentResponse =
                UserPrefs.getListPeople();

        // Kiểm tra đã tồn tại list trong mem chưa, chưa có thì call api, thành công thì mới
        // chạy tiếp

        if (listFilterTreeUserDepartmentResponse == null ||
                listFilterTreeUserDepartmentResponse.getData() == null ||
                listFilterTreeUserDepartmentResponse.getData().size() == 0) {
            ApiHelper.getFilterTreeUserDepartment(context, new ListFilterTreeUserDepartmentRequest(
                    "00000000-0000-0000-0000-000000000000", "1", ""))

                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            peopleDisposable = d;
                        }

                        @Override
                        public void onNext(Object value) {
                            // The encrypted getD field is decrypted with AppUtils.decryptAes and
                            // parsed by Gson before it is stored.
                            EncryptedResponeModel encryptedResponeModel =
                                    (EncryptedResponeModel) value;

                            Gson gson = new Gson();
                            String data = encryptedResponeModel.getD();
                            Context context = ForwardMisaTorDialog.this.context;
                            ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentResponse =
                                    gson.fromJson(AppUtils.decryptAes(data),
                                            ListFilterTreeUserDepartmentResponse.class);

                            UserPrefs.setListPeople(listFilterTreeUserDepartmentResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure calls loadPeople again, which checks preferences first
                            // before making a new request.
                            retryCount++;
                            if (retryCount < 5) {
                                loadPeople();
                            }
                        }

                        @Override
                        public void onComplete() {
                            ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentResponse =
                                    UserPrefs.getListPeople();

                            // A null or empty list after completion counts as a failure and
                            // retries the same way as onError.
                            if (listFilterTreeUserDepartmentResponse != null &&
                                    listFilterTreeUserDepartmentResponse.getData() != null &&
                                    listFilterTreeUserDepartmentResponse.getData().size() != 0) {
                                collectFilterItems(
                                        listFilterTreeUserDepartmentResponse.getData());
                                forwardInput.setFilterableList(filterItems);
                            } else {
                                retryCount++;
                                if (retryCount < 5) {
                                    loadPeople();
                                }
                            }

                        }
                    });
        } else {
            // Cached path: no request is made and the filter list is set at once.
            collectFilterItems(listFilterTreeUserDepartmentResponse.getData());
            forwardInput.setFilterableList(filterItems);
        }
    }

    /**
     * Update hiển thị
     */
    public static void updateChooseVisibility(ForwardMisaTorDialog dialog) {
        // With at least one selected chip, the filter list and choose button are hidden; with
        // none, both are shown.
        if (dialog.forwardInput.getSelectedChipList1().size() > 0) {
            dialog.forwardInput.setShowListFilter(false);
            dialog.btnChooseForward.setVisibility(View.GONE);
        } else {
            dialog.forwardInput.setShowListFilter(true);
            dialog.btnChooseForward.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lấy ra danh sách list đệ quy, và cũng để loại bỏ cấp nhóm
     */
    public final void collectFilterItems(List<ListFilterTreeUserDepartmentModel> items) {
        // Depth-first walk: only nodes with a job title become filter items, but every node's
        // children are visited, so untitled group nodes contribute only their descendants.
        for (ListFilterTreeUserDepartmentModel item : items) {
            if (item.getJobTitle() != null) {
                ItemFilterAssignUserModel assignFilterItem =
                        new ItemFilterAssignUserModel(item.getText(), item.getValue(), item.getUserID(),
                                1, AppUtils.createPrimaryTaskTint(context));
                filterItems.add(assignFilterItem);
            }
            if (item.getChildrens() != null) {
                collectFilterItems(item.getChildrens());
            }
        }
    }
}
