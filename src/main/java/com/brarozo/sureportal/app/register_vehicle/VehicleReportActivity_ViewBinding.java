/*
 * Fills the activity's view fields with views found by id under a root view, and sends clicks on
 * the two date rows and the statistics text to the activity's onClick. Construct it after the
 * layout exists. unbind reverses every field assignment and detaches the three click listeners,
 * and it may run only once.
 */
package com.brarozo.sureportal.app.register_vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VehicleReportActivity_ViewBinding implements Unbinder {
    public VehicleReportActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    public View lnDateStartView;
    public View lnDateEndView;
    public View txtStaticsView;

    public VehicleReportActivity_ViewBinding(final VehicleReportActivity target, View source) {
        this.target = target;

        // A "required" lookup fails with an exception quoting the description string when the id
        // is absent or the view has another type.
        target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", SPRecyclerView.class);
        target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.tvSumBooking = Utils.findRequiredViewAsType(source, R.id.tv_sum_meeting, "field 'tvSumBooking'", TextView.class);
        target.spCatelory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spCatelory'", Spinner.class);
        target.tvYearStart = Utils.findRequiredViewAsType(source, R.id.tv_year_start, "field 'tvYearStart'", TextView.class);
        target.tvYearEnd = Utils.findRequiredViewAsType(source, R.id.tv_year_end, "field 'tvYearEnd'", TextView.class);
        target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
        // The view is found as a plain View first, so the same object both fills the field and
        // receives the listener.
        View view = Utils.findRequiredView(source, R.id.ln_date_start, "field 'lnDateStart' and method 'onClick'");
        target.lnDateStart = Utils.castView(view, R.id.ln_date_start, "field 'lnDateStart'", LinearLayout.class);
        lnDateStartView = view;
        // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
        // double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_date_end, "field 'lnDateEnd' and method 'onClick'");
        target.lnDateEnd = Utils.castView(view, R.id.ln_date_end, "field 'lnDateEnd'", LinearLayout.class);
        lnDateEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
        target.spVehicleType = Utils.findRequiredViewAsType(source, R.id.sp_vehicle_type, "field 'spVehicleType'", Spinner.class);
        target.spDepartment = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spDepartment'", Spinner.class);
        target.spStatus = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'spStatus'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.txt_statics, "field 'txtStatics' and method 'onClick'");
        target.txtStatics = Utils.castView(view, R.id.txt_statics, "field 'txtStatics'", TextView.class);
        txtStaticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleReportActivity target = this.target;
        // A second unbind throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReport = null;
        target.spHeader = null;
        target.tvDateStart = null;
        target.tvDateEnd = null;
        target.tvSumBooking = null;
        target.spCatelory = null;
        target.tvYearStart = null;
        target.tvYearEnd = null;
        target.lnLoading = null;
        target.lnDateStart = null;
        target.lnDateEnd = null;
        target.tvTitleHeader = null;
        target.spVehicleType = null;
        target.spDepartment = null;
        target.spStatus = null;
        target.txtStatics = null;
        // The click listeners capture the activity, so removing them lets the activity be released
        // once the views outlive it.
        lnDateStartView.setOnClickListener(null);
        lnDateStartView = null;
        lnDateEndView.setOnClickListener(null);
        lnDateEndView = null;
        txtStaticsView.setOnClickListener(null);
        txtStaticsView = null;
    }
}
