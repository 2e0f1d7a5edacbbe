/*
 * Holds the extra details of a vehicle booking form: one contact, partner people, external guests
 * and a note. On setup it fills the suggestion lists of both chip inputs from a cached people
 * tree, or requests the tree when the cache is empty. When opened on an existing booking, it
 * prefills the fields and can lock them for viewing only. People can also be picked in
 * ChoosePeopleActivity; the returned selection replaces the chips of the previous one. The getters
 * at the end turn the current chips and text fields into User objects and strings for the caller.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import app.util.AppUtils;
import app.text.UiHelper;
import app.chips.model.ChipItem;
import app.storage.cache.CacheStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.register_room.User;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

/**
 * The six view fields are assigned by RegisterVehicleOptionFragment_ViewBinding and set back to
 * null by its unbind.
 */
public class RegisterVehicleOptionFragment extends BaseFragment {
    public ChipsInput inputContact;
    public ChipsInput inputPartner;
    public EditText edtGuest;
    public EditText edtNote;
    public Button btnChooseContact;
    public Button btnChoosePartner;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        List<ChipItem> chipItems = new ArrayList<>();
        inputContact.setMaxHeight(5000);
        inputPartner.setMaxHeight(5000);
        // These lists are recreated on each initViews, so suggestions and chooser selections start
        // empty before loadUsers fills filterItems; the previous* lists are not reset here.
        filterItems = new ArrayList<>();
        contacts = new ArrayList<>();
        partners = new ArrayList<>();

        inputContact.setChipIconEnabled(false);
        inputPartner.setChipIconEnabled(false);

        // Runs before the argument checks. With a cached list the suggestions are set right away;
        // otherwise they are set only when the request completes.
        loadUsers();

        // A mode flag is set only when the argument's value equals its own key; a missing argument
        // leaves it false. getArguments() must not be null here.
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW"))){
            if (getArguments().getString("TYPE_REGISTER_VEHICLE_ADD_NEW").equals("TYPE_REGISTER_VEHICLE_ADD_NEW"))
                addNewMode = true;
        }

        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION"))){
            if (getArguments().getString("TYPE_REGISTER_VEHICLE_ACTION").equals("TYPE_REGISTER_VEHICLE_ACTION"))
                actionMode = true;
        }

        // In action mode, the booking passed as BOOKING_VEHICLE_MODEL prefills the form; it is
        // dereferenced without a check, so it must be present.
        if (actionMode) {
            VehicleBookingModel vehicleBookingModel = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");

            if (vehicleBookingModel.getContact() != null)
                inputContact.addChip(vehicleBookingModel.getContact().getName(),
                        vehicleBookingModel.getContact().getUserName() ,
                        vehicleBookingModel.getContact().getUserName(),
                        1, AppUtils.createPrimaryTaskTint(getContext()));
            // The choose-contact button is hidden whether or not the booking has a contact.
            btnChooseContact.setVisibility(View.GONE);

            if (vehicleBookingModel.getParticipants() != null) {
                for (User user : vehicleBookingModel.getParticipants()
                ) {
                    inputPartner.addChip(user.getName(), user.getUserName(), user.getUserName(), 1, AppUtils.createPrimaryTaskTint(getContext()));
                }
            }

            edtGuest.setText(vehicleBookingModel.getExternalParticipants());
            edtNote.setText(vehicleBookingModel.getNote());

            // A missing TAG_EDIT reads as false, which makes the prefilled booking view-only: the
            // text fields are disabled, dropping the key listeners blocks typing, the chooser
            // buttons are hidden and chips cannot be deleted.
            if (!getArguments().getBoolean("TAG_EDIT")) {
                edtGuest.setEnabled(false);
                edtNote.setEnabled(false);
                inputContact.getEditText().setKeyListener(null);
                inputPartner.getEditText().setKeyListener(null);
                btnChooseContact.setVisibility(View.GONE);
                btnChoosePartner.setVisibility(View.GONE);
                inputPartner.setChipDeletable(false);
                inputContact.setChipDeletable(false);
            }
        }

        inputContact.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipRemoved(ChipItem chip, int newSize) {
                // Unmark the removed person in the chooser selection
                String filterableString = chip.getCode();
                // Compares each chooser entry's value with the removed chip's code and clears
                // every match, so reopening the chooser with contacts no longer shows that person
                // as ticked.
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).getValue().equals(filterableString)){
                        contacts.get(i).setActionOne(false);
                    }
                }
                updateContactVisibility();
            }

            @Override
            public void onChipAdded(ChipItem chip, int newSize) {
                updateContactVisibility();
            }

            @Override
            public void onTextChanged(CharSequence text) {

                updateContactVisibility();
            }
        });

        inputPartner.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipRemoved(ChipItem chip, int newSize) {
                // Unmarks the partner chooser list the same way; unlike the contact listener, a
                // removal here does not re-run updateContactVisibility.
                String filterableString = chip.getCode();
                for (int i = 0; i < partners.size(); i++) {
                    if (partners.get(i).getValue().equals(filterableString)){
                        partners.get(i).setActionOne(false);
                    }
                }
            }

            @Override
            public void onChipAdded(ChipItem chip, int newSize) {
                // This re-checks only the contact chips' state; partners have no visibility rule
                // of their own.
                updateContactVisibility();
            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });

    }

    /**
     * The cached tree is used only when it has at least one top-level node. Otherwise the
     * department tree is requested and the decrypted response is put into CacheStore under
     * LIST_PEOPLE_MODE_10.
     */
    public final void loadUsers() {
        ListFilterTreeUserDepartmentResponse listPeopleModeResponse = UserPrefs.getListPeopleMode10();
        if (listPeopleModeResponse == null || listPeopleModeResponse.getData() == null || listPeopleModeResponse.getData().size() == 0) {
            // The observer is raw-typed, so each emitted item arrives as Object and is cast in
            // onNext.
            ApiHelper.getFilterTreeUserDepartment(contextDagger, new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", "")).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    // The response field d holds encrypted JSON; it is decrypted with
                    // AppUtils.decryptData and parsed by Gson into the response model before being
                    // cached.
                    EncryptedResponeModel response = (EncryptedResponeModel) o;
                    Gson gson = new Gson();
                    String encrypted = response.getD();
                    Context context = contextDagger;
                    CacheStore.put("LIST_PEOPLE_MODE_10", gson.fromJson(AppUtils.decryptData(encrypted), ListFilterTreeUserDepartmentResponse.class));
                }

                @Override
                public void onError(Throwable e) {
                    // Warns only while the fragment is visible.
                    if (!isVisible()) return;
                    AppUtils.showShortToast(contextDagger, getString(R.string.text_common_warning_xayraloi));
                }

                @Override
                public void onComplete() {
                    if (!isVisible()) return;
                    // Reads the list back through UserPrefs instead of using the onNext value. If
                    // it is still empty, a warning is shown.
                    ListFilterTreeUserDepartmentResponse listPeopleModeResponse = UserPrefs.getListPeopleMode10();
                    if (listPeopleModeResponse != null && listPeopleModeResponse.getData() != null
                            && listPeopleModeResponse.getData().size() != 0) {
                        // Suggestions are built only when the request completes while the fragment
                        // is still visible. Both inputs share the same filterItems list.
                        addFilterItems(listPeopleModeResponse.getData());
                        inputContact.setFilterableList(filterItems);
                        inputPartner.setFilterableList(filterItems);
                    } else {
                        AppUtils.showShortToast(contextDagger, getString(R.string.text_common_warning_xayraloi));
                    }
                }
            });
        } else {
            // On the cached path, both inputs get the same flattened list at once.
            addFilterItems(listPeopleModeResponse.getData());
            inputContact.setFilterableList(filterItems);
            inputPartner.setFilterableList(filterItems);
        }
    }

    // Collects every node with a job title, walking the department tree recursively
    public final void addFilterItems(List<ListFilterTreeUserDepartmentModel> data) {
        // Depth-first: a node's item is added before its children's, so suggestions follow tree
        // order. A node without a job title is not listed, but its children still are; for
        // example, a node without a title whose children B and C have titles yields [B, C]. Items
        // are appended, so running this twice on the same data duplicates entries.
        for (ListFilterTreeUserDepartmentModel treeModel : data) {
            if (treeModel.getJobTitle() != null) {
                ItemFilterAssignUserModel item = new ItemFilterAssignUserModel(treeModel.getText(), treeModel.getValue(), treeModel.getValue(),
                        1, AppUtils.createPrimaryTaskTint(contextDagger));
                filterItems.add(item);
            }
            if (treeModel.getChildrens() != null) {
                addFilterItems(treeModel.getChildrens());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_vehicle_option);
    }

    /**
     * Chooser selection lists, where each entry's actionOne flag marks a picked person. contacts
     * and partners are replaced by each chooser result; previousContacts and previousPartners keep
     * the last result so its chips can be removed before the next one is applied.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> contacts;
    public ArrayList<ListFilterTreeUserDepartmentModel> partners;
    public ArrayList<ListFilterTreeUserDepartmentModel> previousContacts;
    public ArrayList<ListFilterTreeUserDepartmentModel> previousPartners;
    public List<ItemFilterAssignUserModel> filterItems;
    public boolean actionMode;
    public boolean addNewMode;

    /**
     * Reached through the debouncing listeners set in the ViewBinding. The contact chooser opens
     * under request code 101 with IS_SELECT_ONLY set, the partner chooser under 102 without it;
     * each receives the current selection list so earlier ticks still show.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.btn_choose_contact:
                intent = new Intent(getContext(), ChoosePeopleActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", contacts);
                intent.putExtra("IS_SELECT_ONLY", true);
                startActivityForResult(intent, 101);
                break;
            case R.id.btn_choose_partner:
                intent = new Intent(getContext(), ChoosePeopleActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", partners);
                startActivityForResult(intent, 102);
                break;
        }
    }

    /**
     * When any contact chip exists, the suggestion list and choose button are hidden; removing the
     * last chip shows both again. getContactUser reads only the first chip.
     */
    private void updateContactVisibility() {
        if (inputContact.getSelectedChipList1().size() > 0) {
            inputContact.setShowListFilter(false);
            btnChooseContact.setVisibility(View.GONE);
        } else {
            inputContact.setShowListFilter(true);
            btnChooseContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser changes nothing. On OK, the chips of every entry in the previous
        // result are removed first, then chips are added for each ticked entry in the new result.
        // For example, previous [A ticked, B unticked] and new [B ticked] remove A's and B's
        // codes, then add B. Chips whose codes are not in the previous list stay.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (previousContacts != null){
                        addChipValues(previousContacts, inputContact);
                    }
                    // data is read without a null check, so a RESULT_OK reply must carry an
                    // intent.
                    contacts = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousContacts = contacts;
                    addSelectedChips(previousContacts, inputContact);
                    break;
                case 102:
                    if (previousPartners != null){
                        addChipValues(previousPartners, inputPartner);
                    }
                    partners = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    previousPartners = partners;
                    addSelectedChips(previousPartners, inputPartner);
                    break;
            }
        }
    }

    // Takes the chips of the given selection out of the input
    public final void addChipValues(ArrayList<ListFilterTreeUserDepartmentModel> previousContacts, ChipsInput inputContact) {
        for (ListFilterTreeUserDepartmentModel item : previousContacts){
            inputContact.removeChipByCode(item.getValue());
        }
    }

    /**
     * Adds a chip only for entries whose actionOne flag is set. The text goes in both leading
     * arguments and the value becomes the chip code, which addChipValues later removes by.
     */
    public final void addSelectedChips(ArrayList<ListFilterTreeUserDepartmentModel> contacts, ChipsInput inputContact) {
        for (ListFilterTreeUserDepartmentModel item : contacts){
            if (item.isActionOne())
                inputContact.addChip(item.getText(), item.getText(), item.getValue(), 1, AppUtils.createPrimaryTaskTint(getContext()));
        }
    }

    /**
     * Builds a User for each contact chip but returns only the first; with no chips it returns an
     * empty User rather than null.
     */
    public User getContactUser() {
        List<User> list = new ArrayList<>();
        if (inputContact.getSelectedChipList1().size() > 0) {
            for (int i = 0; i < inputContact.getSelectedChipList1().size(); i++) {
                // The code is cut at the first '|': "u1|extra" becomes "u1", and a code without
                // '|' is kept whole.
                String Ids = inputContact.getSelectedChipList1().get(i).getCode();
                // Keep only the part before the '|' separator
                if (Ids.contains("|")) {
                    Ids = Ids.substring(0, Ids.indexOf("|"));
                }
                list.add(new User(inputContact.getSelectedChipList1().get(i).getLabel(), Ids));
            }
            return list.get(0);
        } else {
            return new User();
        }

    }

    /**
     * Returns an empty string instead of the field's text whenever UiHelper.isEmpty reports the
     * field empty; getNoteText does the same for the note.
     */
    public String getGuestText() {
        if (UiHelper.isEmpty(edtGuest)) {
            return "";
        } else {
            return edtGuest.getText().toString();
        }
    }

    public String getNoteText() {
        if (UiHelper.isEmpty(edtNote)) {
            return "";
        } else {
            return edtNote.getText().toString();
        }
    }

    /**
     * Every partner chip becomes a User, in chip order, with its code cut at the first '|' as in
     * getContactUser; with no chips the list is empty.
     */
    public ArrayList<User> getPartnerUsers() {
        ArrayList<User> sphereUsers = new ArrayList<>();

        for (int i = 0; i < inputPartner.getSelectedChipList1().size(); i++) {
            String Ids = inputPartner.getSelectedChipList1().get(i).getCode();
            if (Ids.contains("|")) {
                Ids = Ids.substring(0, Ids.indexOf("|"));
            }

            sphereUsers.add(new User(inputPartner.getSelectedChipList1().get(i).getLabel(), Ids));
        }
        return sphereUsers;
    }
}
