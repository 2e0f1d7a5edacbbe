/*
 * Lets the user pick one person from a department tree to assign to a workflow item, then hands
 * the updated item back to the host through SelectionCallback. onCreateView reads the item and its
 * list position from the arguments, resets users and calls loadUsers. loadUsers takes the tree
 * from UserPrefs or, when that is empty, requests it through ApiHelper, decrypts and caches it,
 * then flattens it with setUsers, gives users to chipsInput and preselects the current assignee.
 * The two listener classes read chipsInput, callback, workflowItem and position directly, so
 * onCreateView must have run first.
 */
package app.ui.assign;

import app.storage.cache.CacheStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.base.BaseInjectedFragment;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.quaravel.ProcedureWorkflowParentAndChildModel;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

public class AssignUserDialog extends BaseInjectedFragment {

    /**
     * Flat, filterable list built by setUsers; setUsers only appends, so onCreateView swaps in a
     * new list before each load.
     */
    public List<ItemFilterAssignUserModel> users;
    public ChipsInput chipsInput;
    public Button editButton;
    /**
     * Host Activity cast in onAttach; ConfirmSelectionClickListener skips the callback while this
     * is null.
     */
    public SelectionCallback callback;
    public ProcedureWorkflowParentAndChildModel workflowItem;
    public int position;

    public interface SelectionCallback {
        void onUserSelected(ProcedureWorkflowParentAndChildModel item, int position);
    }


    /**
     * Callers must have set chipsInput and users first. On the cached path the list is filled
     * before this returns; on the network path it is filled later, in onComplete.
     */
    public final void loadUsers() {

        ListFilterTreeUserDepartmentResponse responseObject = UserPrefs.getListProcessor();
        // Nothing cached yet: fetch the list, cache it, then load it again
        if (responseObject == null) {
            ListFilterTreeUserDepartmentRequest requestModel = new ListFilterTreeUserDepartmentRequest
                    ("00000000-0000-0000-0000-000000000000", "1", "");
            ApiHelper.getFilterTreeUserDepartment(getActivity(), requestModel)
                    .subscribe(new Observer < EncryptedResponeModel > () {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(EncryptedResponeModel encryptedResponeModel) {
                            Gson gson = new Gson();
                            // The payload arrives encrypted in getD; AppUtils.decryptAes turns it
                            // into JSON that Gson maps onto the response type before it is stored
                            // under LIST_PROCESSOR.
                            String decrypted = encryptedResponeModel.getD();
                            AssignUserDialog.this.getActivity();
                            ListFilterTreeUserDepartmentResponse responseObj = gson.fromJson(AppUtils.decryptAes(decrypted), ListFilterTreeUserDepartmentResponse.class);
                            CacheStore.put("LIST_PROCESSOR", responseObj);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error, the list stays empty and nothing is re-requested.
                        }

                        @Override
                        public void onComplete() {
                            // The list is read back through UserPrefs instead of reusing the
                            // object parsed in onNext; if that still yields null, fetchUsers calls
                            // loadUsers again, which sends another request.
                            ListFilterTreeUserDepartmentResponse responseObj = UserPrefs.getListProcessor();
                            if (responseObj != null) {
                                setUsers(responseObj.getData());
                                chipsInput.setFilterableList(users);
                                preselectCurrentUser();
                            } else {
                                fetchUsers(AssignUserDialog.this);
                            }
                        }
                    });

        } else {
            setUsers(responseObject.getData());
            chipsInput.setFilterableList(users);
            preselectCurrentUser();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host Activity must implement SelectionCallback, or this cast throws
        // ClassCastException.
        callback = (SelectionCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(0x11);
        // requestFeature must run before any content is set on the window, so it comes ahead of
        // inflating and returning the view.
        getDialog().getWindow().requestFeature(1);

        View containerView = inflater.inflate(R.layout.fragment_dialog_user_procedure, null, false);

        // Callers must put the workflow item and its position under these two keys; with no
        // arguments bundle, args is null and the next line throws.
        Bundle args = getArguments();
        workflowItem = args.getParcelable("DATA_ITEM_PROCEDURE_WORKFLOW");
        position = args.getInt("POSITION_ITEM_PROCEDURE_WORKFLOW");

        chipsInput = containerView.findViewById(R.id.chips_input_dept);
        editButton = containerView.findViewById(R.id.btn_edit);
        users = new ArrayList<>();

        chipsInput.setMaxHeight(5000);
        loadUsers();

        chipsInput.addChipsListener(new ChipSelectionListener(this));
        editButton.setOnClickListener(new ConfirmSelectionClickListener(this));
        return containerView;
    }

    // Pre-selects the item's current assignee by matching on code, once users has been filled.
    private void preselectCurrentUser() {
        for (ItemFilterAssignUserModel user : users) {
            // Matches on code against the item's login name; every matching entry gets its own
            // chip.
            if (user.getCode().equals(workflowItem.getLoginName())) {
                chipsInput.addChip(user.getLabel(), user.getLabel(), user.getCode(), 2, AppUtils.createReadOnlyTaskTint(getActivity().getApplicationContext()));
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        double width = getResources().getDisplayMetrics().widthPixels;
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        // Width is 90% of the screen, truncated: a 1080 px wide screen gives 972 px, while height
        // follows the content.
        getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void fetchUsers(AssignUserDialog assignUserDialog) {
        assignUserDialog.loadUsers();
    }

    /**
     * Takes a raw List; every element must be a ListFilterTreeUserDepartmentModel or the instance
     * setUsers throws ClassCastException.
     */
    public static void setUsers(AssignUserDialog assignUserDialog, List users) {
        assignUserDialog.setUsers(users);
    }

    // Walks the department tree and collects every node that has a job title
    public final void setUsers(List<ListFilterTreeUserDepartmentModel> usersList) {
        for (int i = 0; i < usersList.size(); i++) {
            if (usersList.get(i).getJobTitle() != null) {
                ItemFilterAssignUserModel user = new ItemFilterAssignUserModel(usersList.get(i).getText(),
                        usersList.get(i).getValue(), usersList.get(i).getValue(), 1,
                        AppUtils.createReadOnlyTaskTint(getActivity()));
                users.add(user);
            }
            if (usersList.get(i).getChildrens() != null) {
                setUsers(usersList.get(i).getChildrens());
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same cast as the Context overload, so callback is set whichever overload the framework
        // calls.
        callback = (SelectionCallback) activity;
    }
}
