/*
 * Edit handler for a fee row in TripFeeAdapter. The fee reaches the adapter's clickListener only
 * when one is set and the fee allows editing; otherwise the tap does nothing.
 */
package app.timesheet.trip.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripFeeModel;

public class TripFeeEditClickListener implements View.OnClickListener {
    public final TripFeeAdapter adapter;
    public final TripFeeModel fee;

    public TripFeeEditClickListener(TripFeeAdapter adapter, TripFeeModel tripFeeModel) {
        this.adapter = adapter;
        this.fee = tripFeeModel;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.clickListener != null && this.fee.isAllowEdit()) {
            this.adapter.clickListener.onItemClick2(view, 0, this.fee);
        }
    }
}
