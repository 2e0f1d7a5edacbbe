/*
 * Connects the dialog's public view fields to views found by id in the inflated layout and
 * attaches their listeners; unbind undoes all of it. The department spinner listener stores the
 * chosen code and requests procedure types for it unless it equals DEFAULT_VALUE_SPINNER. The type
 * spinner listener only stores typeCode. The chips input, search button, search-more text and both
 * date rows forward debounced clicks to the dialog's OnClick. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.brarozo.sureportal.views.dialogs.search;

import app.task.search.ProcedureTypesObserver;
import app.network2.ApiHelper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesRequestModel;
import com.welvorio.spchipinput.ChipsInput;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvanceSearchProcedureDialog_ViewBinding implements Unbinder {
  /**
   * Held so the listeners and unbind can reach the dialog; cleared in unbind.
   */
  public AdvanceSearchProcedureDialog target;

  /**
   * Views kept only so unbind can detach the listeners attached to them.
   */
  public View viewSpDepartment;

  public View viewSpType;

  public View viewChipsInput;

  public View viewBtnSearch;

  public View viewTvSearchMore;

  public View viewDateStart;

  public View viewDateEnd;

  public AdvanceSearchProcedureDialog_ViewBinding(AdvanceSearchProcedureDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has another type.
    target.edtKeyWord = Utils.findRequiredViewAsType(source, R.id.edt_key_word, "field 'edtKeyWord'", EditText.class);
    target.spContentSearch = Utils.findRequiredViewAsType(source, R.id.sp_content, "field 'spContentSearch'", Spinner.class);
    // The same view is cast to Spinner for the field and to AdapterView to attach the listener.
    view = Utils.findRequiredView(source, R.id.sp_department, "field 'spDepartmentSearch' and method 'selectSpinerDepartment'");
    target.spDepartmentSearch = Utils.castView(view, R.id.sp_department, "field 'spDepartmentSearch'", Spinner.class);
    viewSpDepartment = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        AdvanceSearchProcedureDialog dialog = target;
        // Reads departmentAdapter at selection time, so it must be set before this spinner fires;
        // the code is then compared with equals, which needs it non-null.
        dialog.departmentCode = dialog.departmentAdapter.getItem(position).getCode();
        // Picking the entry with this code still stores it in departmentCode but loads no types.
        if (!dialog.departmentCode.equals("DEFAULT_VALUE_SPINNER")) {
          // The observer receives the dialog; threading depends on what
          // getProcedureTypesByCategory returns, since no schedulers are set here.
          ApiHelper
                  .getProcedureTypesByCategory(
                          dialog.getActivity(),
                          new ProcedureTypesRequestModel(dialog.departmentCode))
                  .subscribe(new ProcedureTypesObserver(dialog));
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_type, "field 'spTypeSearch' and method 'selectSpinerType'");
    target.spTypeSearch = Utils.castView(view, R.id.sp_type, "field 'spTypeSearch'", Spinner.class);
    viewSpType = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        AdvanceSearchProcedureDialog dialog = target;
        // Only records typeCode; unlike the department spinner, nothing is fetched.
        dialog.typeCode = dialog.typeAdapter.getItem(position).getCode();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.spStatusSearch = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'spStatusSearch'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.chips_input_who_approve, "field 'inputApprove' and method 'OnClick'");
    target.inputApprove = Utils.castView(view, R.id.chips_input_who_approve, "field 'inputApprove'", ChipsInput.class);
    viewChipsInput = view;
    // Debouncing drops clicks that arrive before the previous one has finished posting, so a quick
    // double tap on search yields one OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'OnClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_more, "field 'tvSearchMore' and method 'OnClick'");
    target.tvSearchMore = Utils.castView(view, R.id.tv_search_more, "field 'tvSearchMore'", TextView.class);
    viewTvSearchMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Bound without a listener; only OnClick's toggle changes its visibility.
    target.lnExpandLayout = Utils.findRequiredViewAsType(source, R.id.exandable_layout, "field 'lnExpandLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ln_choose_date_start, "field 'lnDateStart' and method 'OnClick'");
    target.lnDateStart = Utils.castView(view, R.id.ln_choose_date_start, "field 'lnDateStart'", LinearLayout.class);
    viewDateStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_choose_date_end, "field 'lnDateEnd' and method 'OnClick'");
    target.lnDateEnd = Utils.castView(view, R.id.ln_choose_date_end, "field 'lnDateEnd'", LinearLayout.class);
    viewDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvanceSearchProcedureDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to the views.
    target.edtKeyWord = null;
    target.spContentSearch = null;
    target.spDepartmentSearch = null;
    target.spTypeSearch = null;
    target.spStatusSearch = null;
    target.inputApprove = null;
    target.btnSearch = null;
    target.tvSearchMore = null;
    target.lnExpandLayout = null;
    target.lnDateStart = null;
    target.lnDateEnd = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;

    ((AdapterView<?>) viewSpDepartment).setOnItemSelectedListener(null);
    viewSpDepartment = null;
    ((AdapterView<?>) viewSpType).setOnItemSelectedListener(null);
    viewSpType = null;
    viewChipsInput.setOnClickListener(null);
    viewChipsInput = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewTvSearchMore.setOnClickListener(null);
    viewTvSearchMore = null;
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
  }
}
