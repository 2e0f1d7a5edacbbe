/*
 * Lets the user pick equipment and assistance items for a room booking and enter a note. initViews
 * sets up two two-column grids and reads mode flags from the arguments; in action mode it also
 * preloads the booking's selected items and note. The full lists of items arrive later as a
 * LogisticEvent on EventBus, which is registered in onStart and unregistered in onDestroy. The
 * event handler marks the items that are already selected, builds both adapters, and receives
 * selection changes back through the two callbacks. The host reads the result through getNote,
 * getEquipments and getAssistances.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import app.adapter.LogisticAdapter;
import app.adapter.LogisticAdapter2;
import app.base.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.eventbus.LogisticEvent;
import com.brarozo.sureportal.models.register_room.Assistance;
import com.brarozo.sureportal.models.register_room.BookingModel;
import com.brarozo.sureportal.models.register_room.Equipment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

@SuppressWarnings({"MissingPermission", "ResultOfMethodCallIgnored"})
public class RegisterRoomLogisticFragment extends BaseFragment implements LogisticAdapter2.SelectionListener, LogisticAdapter.SelectionListener {


    public RecyclerView rvEquipment;
    public RecyclerView rvAssitances;
    public EditText edtNote;

    // Set when the arguments hold "TYPE_REGISTER_ROOM_ADD_NEW"; each LogisticEvent then resets the
    // selections to empty lists.
    public boolean addNewMode = false;
    // Set for an existing booking; the selections and the note then come from its BookingModel.
    public boolean actionMode = false;
    // Read only in action mode; when false the note is disabled. The flag is also passed to both
    // adapters.
    public boolean editMode;

    // The selected items. They stay null until initViews (action mode) or a LogisticEvent (add-new
    // mode) fills them, and each selection callback replaces them with a fresh copy.
    public ArrayList<Equipment> equipments;
    public ArrayList<Assistance> assistances;


    // Every item available to choose, replaced by each LogisticEvent; initially empty.
    public ArrayList<Equipment> allEquipments = new ArrayList<>();
    public ArrayList<Assistance> allAssistances = new ArrayList<>();

    @Override
    public void initViews(View view) {
        super.initViews(view);

        GridLayoutManager layoutManagerRoom = new GridLayoutManager(getContext(), 2);
        GridLayoutManager layoutManagerAssistance = new GridLayoutManager(getContext(), 2);
        rvAssitances.setLayoutManager(layoutManagerRoom);
        rvEquipment.setLayoutManager(layoutManagerAssistance);

        // TextUtils.isEmpty guards against a missing argument before equals runs; the flag is set
        // only when the value equals its own key.
        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_ROOM_ADD_NEW")) &&
                getArguments().getString("TYPE_REGISTER_ROOM_ADD_NEW").equals("TYPE_REGISTER_ROOM_ADD_NEW")) {
            addNewMode = true;
        }

        if (!TextUtils.isEmpty(getArguments().getString("TYPE_REGISTER_ROOM_ACTION")) &&
                getArguments().getString("TYPE_REGISTER_ROOM_ACTION").equals("TYPE_REGISTER_ROOM_ACTION")) {
            actionMode = true;
        }

        if (actionMode) {
            // Action mode requires a BookingModel under "BOOKING_MODEL" in the arguments.
            BookingModel bookingModel = getArguments().getParcelable("BOOKING_MODEL");
            editMode = getArguments().getBoolean("TAG_EDIT_ROOM");

            equipments = new ArrayList<>(bookingModel.getEquipments());
            assistances = new ArrayList<>(bookingModel.getAssistances());
            edtNote.setText(bookingModel.getDescription());

            if (!editMode) {
                edtNote.setEnabled(false);
            }
        }
    }

    // Handles each posted LogisticEvent. It replaces both full lists, then in action mode sets
    // checked on every full-list item whose ID matches a selected one. For example, if the full
    // list has IDs A, B and C and B is selected, only B is marked. Checked flags are only set
    // here, never cleared. Both RecyclerView adapters are then rebuilt.
    @Subscribe
    public void loadLogisticList(LogisticEvent logisticEvent) {
        if (logisticEvent != null) {
            // Both branches yield a fresh list; an empty event list gives an empty one. The
            // event's lists must not be null.
            if (logisticEvent.getEquipments().size() > 0) {
                allEquipments = new ArrayList<>(logisticEvent.getEquipments());
            } else {
                allEquipments = new ArrayList<>();
            }
            if (logisticEvent.getAssistances().size() > 0) {
                allAssistances = new ArrayList<>(logisticEvent.getAssistances());
            } else {
                allAssistances = new ArrayList<>();
            }
            if (addNewMode) {
                equipments = new ArrayList<>();
                assistances = new ArrayList<>();
            }
            if (actionMode) {
                for (int i = 0; i < allEquipments.size(); i++) {
                    for (int j = 0; j < equipments.size(); j++) {
                        if (allEquipments.get(i).getID().equals(equipments.get(j).getID())) {
                            allEquipments.get(i).setChecked(true);
                        }
                    }
                }
                for (int i = 0; i < allAssistances.size(); i++) {
                    for (int j = 0; j < assistances.size(); j++) {
                        if (allAssistances.get(i).getID().equals(assistances.get(j).getID())) {
                            allAssistances.get(i).setChecked(true);
                        }
                    }
                }
            }
            ArrayList<Equipment> allEquipment = allEquipments;
            ArrayList<Assistance> allAssistance = allAssistances;
            ArrayList<Equipment> selectedEquipment = equipments;
            ArrayList<Assistance> selectedAssistance = assistances;
            boolean actionMode = RegisterRoomLogisticFragment.this.actionMode;
            boolean editMode = RegisterRoomLogisticFragment.this.editMode;

            // A non-empty list gets the full adapter, with the selection, the modes and this
            // fragment as listener. An empty list gets the one-argument adapter with no listener,
            // so no selection callbacks arrive.
            if (allEquipment.size() > 0) {
                LogisticAdapter logisticAdapter = new LogisticAdapter(allEquipment, selectedEquipment, actionMode, editMode);
                rvEquipment.setAdapter(logisticAdapter);
                logisticAdapter.notifyDataSetChanged();
                logisticAdapter.listener = this;
            } else {
                LogisticAdapter logisticAdapter = new LogisticAdapter(allEquipment);
                rvEquipment.setAdapter(logisticAdapter);
                logisticAdapter.notifyDataSetChanged();
            }
            if (allAssistance.size() > 0) {
                LogisticAdapter2 logisticAdapter2 = new LogisticAdapter2(allAssistance, selectedAssistance, actionMode, editMode);
                rvAssitances.setAdapter(logisticAdapter2);
                logisticAdapter2.listener = this;
            } else {
                LogisticAdapter2 logisticAdapter2 = new LogisticAdapter2(allAssistance);
                rvAssitances.setAdapter(logisticAdapter2);
            }
        }

    }

    @Override
    public void onSelectionChanged2(ArrayList<Assistance> assistances) {
        // Keeps a copy, so later changes to the adapter's own list do not change what
        // getAssistances returns.
        this.assistances = new ArrayList<>(assistances);
    }

    @Override
    public void onSelectionChanged(ArrayList<Equipment> equipments) {
        this.equipments = new ArrayList<>(equipments);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while unregistering happens only in onDestroy, so this check
        // stops a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_room_logistic);
    }

    // Returns the field's current text; the view must be bound.
    public String getNote() {
        return edtNote.getText().toString();
    }

    // Returns the live list rather than a copy; it is null until one of the paths above fills it.
    public ArrayList<Equipment> getEquipments() {
        return equipments;
    }

    public ArrayList<Assistance> getAssistances() {
        return assistances;
    }
}
