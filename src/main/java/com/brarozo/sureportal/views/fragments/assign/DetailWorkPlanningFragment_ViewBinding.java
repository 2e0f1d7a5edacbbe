/*
 * Wires DetailWorkPlanningFragment's view fields to its layout and sends taps on txt_more_info,
 * btn_choose_processor and txt_add to the fragment's onClick, which picks the action by view id.
 * The constructor fills all seven view fields from source. The three clickable views are also kept
 * here so that unbind can remove their listeners. unbind clears target first, so calling it twice
 * throws IllegalStateException.
 */
package com.brarozo.sureportal.views.fragments.assign;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.welvorio.spchipinput.ChipsInput;

public class DetailWorkPlanningFragment_ViewBinding implements Unbinder {
  public DetailWorkPlanningFragment target;

  /**
   * Kept only so that unbind can detach the click listener from txt_more_info.
   */
  public View viewTextMoreInfo;

  public View viewButtonChooseProcessor;

  public View viewTextAdd;

  public DetailWorkPlanningFragment_ViewBinding(final DetailWorkPlanningFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // id; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_more_info, "field 'textViewMoreInfo' and method 'onClick'");
    target.textViewMoreInfo = Utils.castView(view, R.id.txt_more_info, "field 'textViewMoreInfo'", TextView.class);
    viewTextMoreInfo = view;
    // All three listeners call the same onClick, which tells them apart by view id. A new
    // clickable view therefore needs its own case there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click binding are looked up with findRequiredViewAsType and are not kept in
    // a field of this class.
    target.expandableRelativeLayout = Utils.findRequiredViewAsType(source, R.id.exandable_layout, "field 'expandableRelativeLayout'", ExpandableRelativeLayout.class);
    target.spinnerNameWorkParent = Utils.findRequiredViewAsType(source, R.id.sp_name_work_parent, "field 'spinnerNameWorkParent'", Spinner.class);
    target.chipsInputProcessor = Utils.findRequiredViewAsType(source, R.id.chips_input_processor, "field 'chipsInputProcessor'", ChipsInput.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_processor, "field 'buttonChooseProcessor' and method 'onClick'");
    target.buttonChooseProcessor = Utils.castView(view, R.id.btn_choose_processor, "field 'buttonChooseProcessor'", Button.class);
    viewButtonChooseProcessor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "field 'textViewAdd' and method 'onClick'");
    target.textViewAdd = Utils.castView(view, R.id.txt_add, "field 'textViewAdd'", TextView.class);
    viewTextAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailWorkPlanningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above turns a second call into an
    // exception.
    this.target = null;

    target.textViewMoreInfo = null;
    target.expandableRelativeLayout = null;
    target.spinnerNameWorkParent = null;
    target.chipsInputProcessor = null;
    target.buttonChooseProcessor = null;
    target.recyclerViewList = null;
    target.textViewAdd = null;

    // Removing each listener breaks the last link from these views back to the fragment.
    viewTextMoreInfo.setOnClickListener(null);
    viewTextMoreInfo = null;
    viewButtonChooseProcessor.setOnClickListener(null);
    viewButtonChooseProcessor = null;
    viewTextAdd.setOnClickListener(null);
    viewTextAdd = null;
  }
}
