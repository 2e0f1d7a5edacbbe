/*
 * Shows the change history of one booking as a vertical list. initViews reads the BookingModel
 * passed in the arguments, copies its histories into a new list and gives that list to a
 * RoomHistoryAdapter on the bound RecyclerView. onCreate sets the layout that supplies that view.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import app.adapter.RoomHistoryAdapter;
import app.base.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.BookingModel;

import java.util.ArrayList;

public class RegisterRoomHistoryFragment extends BaseFragment {

    public RecyclerView rvRoomHistory;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvRoomHistory.setLayoutManager(linearLayoutManager);
        // The arguments must hold a BookingModel under "BOOKING_MODEL"; if they don't, the
        // getHistories call on the next line fails.
        BookingModel parcelable = getArguments().getParcelable("BOOKING_MODEL");
        // The adapter gets its own ArrayList copy, so later changes to the model's history
        // collection do not change the displayed list.
        ArrayList listHistory = new ArrayList<>(parcelable.getHistories());
        RoomHistoryAdapter roomHistoryAdapter = new RoomHistoryAdapter(getContext(), listHistory);
        rvRoomHistory.setAdapter(roomHistoryAdapter);
        roomHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_register_room_history);
    }
}
