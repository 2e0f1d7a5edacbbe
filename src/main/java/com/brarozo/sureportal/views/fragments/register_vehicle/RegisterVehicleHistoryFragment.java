/*
 * Shows the history entries of one vehicle booking in a vertical list. The booking comes in as a
 * parcelable argument under "BOOKING_VEHICLE_MODEL". onCreate picks the layout, and initViews,
 * once rvHistory is bound, gives the list a linear layout manager and an adapter over the
 * booking's histories.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import app.adapter.VehicleHistoryAdapter;
import app.base.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingModel;

public class RegisterVehicleHistoryFragment extends BaseFragment {

    public RecyclerView rvHistory;

    @Override
    public void initViews(View view) {
        super.initViews(view);

        //  layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvHistory.setLayoutManager(layoutManager);

        //  adapter
        VehicleBookingModel vehicleBookingModel = getArguments().getParcelable("BOOKING_VEHICLE_MODEL");
        RecyclerView.Adapter adapter = new VehicleHistoryAdapter(vehicleBookingModel.getHistories());
        rvHistory.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //  init layout
        setContentLayout(R.layout.fragment_register_vehicle_history);
    }
}
