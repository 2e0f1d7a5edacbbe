/*
 * Binds one leave-request detail row of a list. Each item is cast to LeaveRequestDetailModel, and
 * its dates and two dropdowns (shift and leave type) are filled from the model. The row is
 * switched between editable and read-only by the model's allowEdit flag. Rows are reused, so
 * bindItem sets visibility, enabled state and selected text again on every call instead of
 * trusting what an earlier item left behind. Listeners that act on the model are attached only for
 * editable rows, and createView inflates the row layout that the view lookups expect.
 */
package app.timesheet.leave.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.orgchart.adapter.BaseListAdapter.BaseViewHolder;
import app.timesheet.orgchart.adapter.BaseListAdapter.ItemClickListener;

public class LeaveRequestDetailAdapter extends BaseListAdapter {

    /**
     * The same listener object that is passed to the base class, kept here typed to the detail
     * model.
     */
    public ItemClickListener<LeaveRequestDetailModel> detailListener;
    /**
     * The context used to build the two dropdown ArrayAdapters in bindItem.
     */
    public Context context4;

    public LeaveRequestDetailAdapter(List list, Context context, ItemClickListener itemClickListener) {
        super(list, context, itemClickListener);
        this.detailListener = itemClickListener;
        this.context4 = context;
    }

    @Override
    public void bindItem(Object item, BaseViewHolder holder) {

        // A null item skips all of the binding below.
        final LeaveRequestDetailModel detail = (LeaveRequestDetailModel) item;

        if (detail != null) {

            final EditText edtFromDate = (EditText) holder.getItemView().findViewById(R.id.edt_from_date);
            final EditText edtToDate = (EditText) holder.getItemView().findViewById(R.id.edt_to_date);
            final ImageButton btnExpand = (ImageButton) holder.getItemView().findViewById(R.id.btn_more);
            final ImageButton btnRemove = (ImageButton) holder.getItemView().findViewById(R.id.btn_remove);
            final LinearLayout layoutExpand = (LinearLayout) holder.getItemView().findViewById(R.id.layout_more);
            final AutoCompleteTextView atcDay = (AutoCompleteTextView) holder.getItemView().findViewById(R.id.atc_day);
            final AutoCompleteTextView atcLeaveType = (AutoCompleteTextView) holder.getItemView().findViewById(R.id.atc_leave_type);
            LinearLayout layoutFromDate = (LinearLayout) holder.getItemView().findViewById(R.id.layout_from_date);
            LinearLayout layoutToDate = (LinearLayout) holder.getItemView().findViewById(R.id.layout_to_date);

            // The row starts collapsed with both dropdowns disabled; the allowEdit branch and the
            // isExpanded check below open only what this item allows.
            layoutExpand.setVisibility(View.GONE);
            atcDay.setEnabled(false);
            atcLeaveType.setEnabled(false);

            // In editable rows the fields are enabled so they take clicks, and only edtFromDate
            // stays focusable; the others show no cursor and cannot take typed text, so their
            // input comes through the click listeners attached below.
            if (detail.isAllowEdit()) {

                edtFromDate.setEnabled(true);
                edtFromDate.setFocusable(true);
                edtFromDate.setCursorVisible(false);
                edtToDate.setEnabled(true);
                edtToDate.setFocusable(false);
                edtToDate.setCursorVisible(false);
                btnRemove.setVisibility(View.VISIBLE);
                atcDay.setEnabled(true);
                atcDay.setFocusable(false);
                atcDay.setCursorVisible(false);
                atcLeaveType.setEnabled(true);
                atcLeaveType.setFocusable(false);
                atcLeaveType.setCursorVisible(false);

            } else {
                // In read-only rows the dropdowns stay disabled from the reset above and are also
                // made non-clickable, and the remove button is hidden.
                edtFromDate.setEnabled(false);
                edtFromDate.setFocusable(false);
                edtFromDate.setCursorVisible(false);
                edtToDate.setEnabled(false);
                edtToDate.setFocusable(false);
                edtToDate.setCursorVisible(false);
                btnRemove.setVisibility(View.GONE);
                atcDay.setClickable(false);
                atcLeaveType.setClickable(false);
                atcDay.setFocusable(false);
                atcLeaveType.setFocusable(false);

            }

            // Both dropdown adapters are rebuilt from the model's name lists on each bind; the
            // selected text below is picked by index from these same lists.
            ArrayAdapter<String> adapterLeaveType = new ArrayAdapter<String>(context4,
                    R.layout.ts_item_spinner_bold,
                    detail.getLeaveTypeNames());
            ArrayAdapter<String> adapterDay = new ArrayAdapter<String>(context4,
                    R.layout.ts_item_spinner_bold,
                    detail.getShiftNames());

            adapterDay.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapterLeaveType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Dates show as two-digit day, two-digit month and four-digit year, separated by
            // slashes; the fixed locale keeps the output independent of the device's locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            // Precondition: the start and end dates must be set, because formatting a null date
            // throws.
            edtFromDate.setText(String.format("%s", sdf.format(detail.getStartDate())));
            edtToDate.setText(String.format("%s", sdf.format(detail.getEndDate())));

            atcDay.setAdapter(adapterDay);
            atcLeaveType.setAdapter(adapterLeaveType);

            // An in-range index selects that name, and anything else falls back to the first name.
            // For example, index -1, or index 5 with three shift names, shows name 0. The list
            // must therefore hold at least one entry, or get(0) throws.
            int shiftIndex = detail.getTimeShiftSelectPosition();

            if (shiftIndex > -1 && detail.getShiftNames().size() > shiftIndex) {
                atcDay.setText(detail.getShiftNames().get(shiftIndex));
            } else {
                atcDay.setText(detail.getShiftNames().get(0));
            }

            // The leave type uses the same in-range check and the same fallback to the first entry
            // as the shift.
            int leaveTypeIndex = detail.getLeaveTypeSelectPosition();

            if (leaveTypeIndex > -1 && detail.getLeaveTypeNames().size() > leaveTypeIndex) {
                atcLeaveType.setText(detail.getLeaveTypeNames().get(leaveTypeIndex));
            } else {
                atcLeaveType.setText(detail.getLeaveTypeNames().get(0));

            }

            // The expansion state lives on the model, so a reused row opens only if this item was
            // expanded.
            if (detail.isExpanded()) {
                layoutExpand.setVisibility(View.VISIBLE);
            } else {
                layoutExpand.setVisibility(View.GONE);
            }

            // The expand toggle is wired for every row, editable or not, and gets this row's
            // layout and model.
            btnExpand.setOnClickListener(new ExpandToggleListener(this, layoutExpand, detail));
            // Only editable rows get the listeners below; setOnClickListener also makes the
            // dropdowns clickable again after a read-only bind turned that off.
            if(detail.isAllowEdit()) {
                atcDay.setOnClickListener(new SpinnerDropdownClickListener(this, adapterDay, atcDay));
                atcLeaveType.setOnClickListener(new DropdownFilterClickListener(this, adapterLeaveType, atcLeaveType));

                // Picks from each dropdown list go to listeners that hold this row's model.
                atcDay.setOnItemClickListener(new TimeShiftItemClickListener(this, detail));

                atcLeaveType.setOnItemClickListener(new LeaveTypeItemSelectedListener(this, detail));

                edtFromDate.setOnClickListener(new DetailSelectClickListener(this, detail));

                edtToDate.setOnClickListener(new DetailOptionClickListener(this, detail));

                layoutFromDate.setOnClickListener(new DetailItemClickListener(this, detail));

                layoutToDate.setOnClickListener(new DetailFieldClickListener(this, detail));

                btnRemove.setOnClickListener(new DetailClickListener(this, detail));
            } else {
                // Read-only rows drop the listeners on the two date layouts, so tapping those
                // areas does nothing.
                layoutFromDate.setOnClickListener(null);
                layoutToDate.setOnClickListener(null);
            }

        }
    }

    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {

        // The row is inflated against parent to get its layout params but is not attached;
        // attaching is left to the list.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.ts_item_leave_request_detail, parent, false);
    }
}
