/*
 * Connects the views of an inflated layout to the public fields of RegisterRoomReportActivity by
 * resource id, and routes clicks on the start and end date rows to the activity's onClick. The
 * constructor does all lookups at once, so a missing or wrongly typed view fails immediately with
 * an exception naming the field. unbind reverses the work: it nulls every bound field and detaches
 * both listeners, and it may run only once.
 */
package com.brarozo.sureportal.app.register_room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class RegisterRoomReportActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; the first unbind sets it to null, which is how a second
   * call is detected.
   */
  public RegisterRoomReportActivity target;

  /**
   * The raw date row views are kept here so their click listeners can still be removed in unbind
   * after the activity's own fields have been nulled.
   */
  public View lnDateStartView;
  public View lnDateEndView;

  public RegisterRoomReportActivity_ViewBinding(final RegisterRoomReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvSumMeeting = Utils.findRequiredViewAsType(source, R.id.tv_sum_meeting, "field 'tvSumMeeting'", TextView.class);
    target.spCatelory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spCatelory'", Spinner.class);
    target.tvYearStart = Utils.findRequiredViewAsType(source, R.id.tv_year_start, "field 'tvYearStart'", TextView.class);
    target.tvYearEnd = Utils.findRequiredViewAsType(source, R.id.tv_year_end, "field 'tvYearEnd'", TextView.class);
    target.lnLoading = Utils.findRequiredViewAsType(source, R.id.ln_loading, "field 'lnLoading'", LinearLayout.class);
    // The row is looked up as a plain View first, so one reference serves both the typed field and
    // the listener registration.
    view = Utils.findRequiredView(source, R.id.ln_date_start, "field 'lnDateStart' and method 'onClick'");
    target.lnDateStart = Utils.castView(view, R.id.ln_date_start, "field 'lnDateStart'", LinearLayout.class);
    lnDateStartView = view;
    // A debounced listener ignores a rapid repeat click, so one quick double tap reaches the
    // activity's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_date_end, "field 'lnDateEnd' and method 'onClick'");
    target.lnDateEnd = Utils.castView(view, R.id.ln_date_end, "field 'lnDateEnd'", LinearLayout.class);
    lnDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterRoomReportActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReport = null;
    target.spHeader = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvSumMeeting = null;
    target.spCatelory = null;
    target.tvYearStart = null;
    target.tvYearEnd = null;
    target.lnLoading = null;
    target.lnDateStart = null;
    target.lnDateEnd = null;

    lnDateStartView.setOnClickListener(null);
    lnDateStartView = null;
    lnDateEndView.setOnClickListener(null);
    lnDateEndView = null;
  }
}
