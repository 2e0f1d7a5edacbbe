package com.brarozo.sureportal.views.dialogs.business_workflow;

import app.text.UiHelper;
import app.cache2.UserPrefs;
import app.base.ProgressFragment;
import app.ui.name.AssignDismissClickListener;
import app.ui.name.AssignWorkflowChipListener;
import app.ui.name.AssignWorkflowPeopleClickListener;
import app.ui.name.SubmitClickListener;
import app.util.AppUtils;
import app.storage.cache.CacheStore;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;

/**
 * Dialog for assigning a workflow step to people picked in a ChipsInput. onCreateView binds the
 * views, prepares empty lists and calls loadProcessors. loadProcessors takes the people tree from
 * UserPrefs.getListPeopleMode10(), or if that is empty requests it through ApiHelper, caches the
 * decrypted response and reads it back, with up to five attempts. populateItems flattens the tree
 * into filteredItems, which feeds the ChipsInput's filterable list. onActivityResult swaps the
 * chips of the previous pick for the newly returned one, and onDestroyView disposes the pending
 * request and unbinds.
 */
public class AssignMisaTorDialog extends ProgressFragment {
    /**
     * Shared by every retry of loadProcessors and never reset in this class, so the five-attempt
     * limit covers the whole life of this dialog instance.
     */
    public int retryCount = 0;
    /**
     * Starts empty and is replaced by the list returned to onActivityResult.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;
    /**
     * After each accepted result this is the same list object as selectedProcessors; it decides
     * which chips are removed before the next selection is shown.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> previousProcessors;

    /**
     * Only grows, because populateItems appends without clearing it.
     */
    public List<ItemFilterAssignUserModel> filteredItems;

    public TextView btnChooseAssign;

    public ChipsInput chipsInput;

    public interface OnAssignListener {

        void onAssigned(String nhapxuly, ArrayList<String> listId, String typeChoose);
    }

    public Unbinder unbinder;

    public TextView textWorkflowAssignbsGiaovieccho;

    public EditText editTextOpinion;

    public TextView textViewOK;

    public TextView textViewTitle;

    public ImageView closeImage;
    /**
     * Receives the assignment through onAssigned; it is not assigned in this class.
     */
    public OnAssignListener listener;

    /**
     * Holds only the subscription of the latest request, since each retry overwrites it.
     */
    private Disposable processorsDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_assign_business_workflow, null);
        unbinder = ButterKnife.bind(this, view);

        // closeImage and chipsInput are outside the generated binding, so they are found by id.
        closeImage = view.findViewById(R.id.img_close);
        chipsInput = view.findViewById(R.id.chips_input_assign);

        chipsInput.setMaxHeight(5000);

        // Init ListPeople
        filteredItems = new ArrayList<>();
        selectedProcessors = new ArrayList<>();
        chipsInput.setChipDeletable(false);
        // Must follow the chipsInput lookup, since a cached list is pushed into chipsInput
        // synchronously.
        loadProcessors();

        closeImage.setOnClickListener(new AssignDismissClickListener(this));
        textViewOK.setOnClickListener(new SubmitClickListener(this));
        btnChooseAssign.setOnClickListener(new AssignWorkflowPeopleClickListener(this));
        chipsInput.addChipsListener(new AssignWorkflowChipListener(this));

        return view;
    }

    public final void loadProcessors() {
        ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse = UserPrefs.getListPeopleMode10();
        // A null response, null data or empty data counts as a cache miss and triggers the network
        // request; otherwise the cached tree is flattened and shown immediately.
        if (listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse == null ||
                listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse.getData() == null ||
                listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse.getData().size() == 0) {
            // Nếu trong cache ko có
            ListFilterTreeUserDepartmentRequest listFilterTreeUserDepartmentRequest =
                    new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", "");
            ApiHelper.getFilterTreeUserDepartment(context, listFilterTreeUserDepartmentRequest)
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                            // Each attempt replaces the stored Disposable, so onDestroyView
                            // cancels the request that is in flight.
                            processorsDisposable = d;
                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull Object response) {
                            // The payload arrives encrypted in field d. It is decrypted by
                            // AppUtils.decryptResponse, parsed by Gson into
                            // ListFilterTreeUserDepartmentResponse and stored under
                            // LIST_PEOPLE_MODE_10. Nothing is shown here; that happens in
                            // onComplete.
                            EncryptedResponeModel baseResponseEncrypt = (EncryptedResponeModel) response;
                            Gson gson = new Gson();
                            String encryptedData = baseResponseEncrypt.getD();
                            Context context = AssignMisaTorDialog.this.context;

                            CacheStore.put("LIST_PEOPLE_MODE_10",
                                    gson.fromJson(AppUtils.decryptResponse(encryptedData), ListFilterTreeUserDepartmentResponse.class));
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            retryCount++;
                            // Trace: failures 1 to 4 raise retryCount to 1..4 and each starts
                            // another request. The fifth failure makes it 5 and stops, so at most
                            // five requests are made and setFilterableList is not called.
                            if (retryCount < 5) { // Giới hạn số lần thử lại
                                // Gọi lại API
                                loadProcessors();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Reads the list back through UserPrefs rather than using onNext's
                            // value, so what is shown is whatever getListPeopleMode10() returns
                            // after the CacheStore.put.
                            ListFilterTreeUserDepartmentResponse listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse = UserPrefs.getListPeopleMode10();
                            if (listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse != null &&
                                    listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse.getData() != null &&
                                    listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse.getData().size() != 0) {
                                populateItems(listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse.getData());
                                chipsInput.setFilterableList(filteredItems);
                            } else {
                                // A completed request that still leaves no data counts as a failed
                                // attempt on the same counter as onError.
                                retryCount++;
                                if (retryCount < 5) { // Giới hạn số lần thử lại
                                    // Gọi lại API
                                    loadProcessors();
                                }
                            }
                        }
                    });
        } else {
            populateItems(listFilterTreeUserDepartmentFilterTreeUserDepartmentResponse.getData());
            chipsInput.setFilterableList(filteredItems);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the cache served the list and no request was made.
        if (processorsDisposable != null) {
            processorsDisposable.dispose();
        }
        // Runs after disposal and nulls the five bound fields; closeImage and chipsInput keep
        // their references.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow()
                .setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 101 with RESULT_OK are handled; cancelled or other results
        // leave the chips and selection unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // previousProcessors is null before the first accepted result, so nothing is removed
            // then.
            if (previousProcessors != null) {
                for (ListFilterTreeUserDepartmentModel processor : previousProcessors) {
                    // Chips are removed by user ID, the same code passed as the third argument to
                    // addChip below.
                    chipsInput.removeChipByCode(processor.getUserID());
                }
            }

            // Create a new list with items that are selected
            selectedProcessors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            // Both fields now point to one list, which the next accepted result uses for chip
            // removal.
            previousProcessors = selectedProcessors;

            // Add new chips for newly selected items
            for (ListFilterTreeUserDepartmentModel processor : selectedProcessors) {
                // Only entries with isActionOne() true get a chip, while every entry stays in
                // selectedProcessors and has its ID removed on the next result.
                if (processor.isActionOne()) {
                    chipsInput.addChip(
                            processor.getText(),
                            processor.getText(),
                            processor.getUserID(),
                            1,
                            AppUtils.createPrimaryTaskTint(getContext())
                    );
                }
            }
        }
    }

    /**
     * Depth-first walk: a node yields an item only when its job title is non-null, and its
     * children are visited either way. Example: a node with a null job title and two titled
     * children adds two items, the children's, in list order.
     */
    public final void populateItems(List<ListFilterTreeUserDepartmentModel> listFilterTreeUserDepartmentModelList) {
        for (ListFilterTreeUserDepartmentModel filterTreeUserDepartmentModel : listFilterTreeUserDepartmentModelList) {
            if (filterTreeUserDepartmentModel.getJobTitle() != null) {
                ItemFilterAssignUserModel item = new ItemFilterAssignUserModel
                        (filterTreeUserDepartmentModel.getText(), filterTreeUserDepartmentModel.getValue(),
                                filterTreeUserDepartmentModel.getUserID(), 1, AppUtils.createPrimaryTaskTint(context));
                filteredItems.add(item);
            }
            if (filterTreeUserDepartmentModel.getChildrens() != null) {
                populateItems(filterTreeUserDepartmentModel.getChildrens());
            }
        }
    }
}
