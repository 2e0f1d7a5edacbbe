/*
 * Connects the repeat-settings layout to a RegisterRoomRepeatFragment. The constructor finds each
 * required view inside source by id, stores it in a field of the fragment, and routes user input
 * back to the fragment. Clicks on the two date text views and the six radio buttons all go to the
 * fragment's single onClick method. Checked changes on the seven day check boxes go to
 * onClickCheckBok. The view* fields keep each view that has a listener, so unbind can detach those
 * listeners after clearing the fragment's fields; unbind may run only once per binding.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

/**
 * Holds the fragment it filled in, plus its own references to every view that was given a
 * listener.
 */
public class RegisterRoomRepeatFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  public RegisterRoomRepeatFragment target;

  /**
   * Kept apart from target.tvDateStart because unbind nulls the fragment's fields first and still
   * needs this reference to remove the click listener.
   */
  public View viewTvDateStart;

  public View viewTvDateEnd;

  public View viewRdChooseDay;

  public View viewRdEveryDay;

  public View viewRdMonthChooseDay;

  public View viewRdMonthChooseWeek;

  public View viewRdYearChooseDay;

  public View viewRdYearChooseWeek;

  /**
   * The seven check box references are held as View and cast back to CompoundButton in unbind, so
   * the checked-change listener can be removed.
   */
  public View viewCheckSunday;

  public View viewCheckMonday;

  public View viewCheckTuesday;

  public View viewCheckWednesday;

  public View viewCheckThursday;

  public View viewCheckFriday;

  public View viewCheckSaturday;

  /**
   * source must be an inflated layout that contains every id used below. findRequiredView and
   * castView throw IllegalStateException when an id is absent or the view is not of the expected
   * class, and the quoted description names the field and method in that message. Fields are
   * filled in this order, so a failure partway leaves the earlier fields set.
   */
  public RegisterRoomRepeatFragment_ViewBinding(final RegisterRoomRepeatFragment target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same object is both cast into the fragment's
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    viewTvDateStart = view;
    // The debouncing listener filters out rapid repeat clicks. The fragment receives the clicked
    // view and has to tell the eight click sources apart by it, since all of them share onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the fragment after unbind nulls this.target until the listener itself is removed.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClick'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    viewTvDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Spinners and layouts bound through findRequiredViewAsType get no listener and no view*
    // field, so unbind only nulls them in the fragment.
    target.spChooseRepeat = Utils.findRequiredViewAsType(source, R.id.sp_choose_repeat, "field 'spChooseRepeat'", Spinner.class);
    target.spDaily = Utils.findRequiredViewAsType(source, R.id.sp_daily, "field 'spDaily'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.rd_choose_day, "field 'rdChooseDay' and method 'onClick'");
    target.rdChooseDay = Utils.castView(view, R.id.rd_choose_day, "field 'rdChooseDay'", RadioButton.class);
    viewRdChooseDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_everyday, "field 'rdEveryDay' and method 'onClick'");
    target.rdEveryDay = Utils.castView(view, R.id.rd_everyday, "field 'rdEveryDay'", RadioButton.class);
    viewRdEveryDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_monthly_choose_day, "field 'rdMonthChooseDay' and method 'onClick'");
    target.rdMonthChooseDay = Utils.castView(view, R.id.rd_monthly_choose_day, "field 'rdMonthChooseDay'", RadioButton.class);
    viewRdMonthChooseDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_monthly_choose_week, "field 'rdMonthChooseWeek' and method 'onClick'");
    target.rdMonthChooseWeek = Utils.castView(view, R.id.rd_monthly_choose_week, "field 'rdMonthChooseWeek'", RadioButton.class);
    viewRdMonthChooseWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_yearly_choose_day, "field 'rdYearChooseDay' and method 'onClick'");
    target.rdYearChooseDay = Utils.castView(view, R.id.rd_yearly_choose_day, "field 'rdYearChooseDay'", RadioButton.class);
    viewRdYearChooseDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_yearly_choose_week, "field 'rdYearChooseWeek' and method 'onClick'");
    target.rdYearChooseWeek = Utils.castView(view, R.id.rd_yearly_choose_week, "field 'rdYearChooseWeek'", RadioButton.class);
    viewRdYearChooseWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The daily, weekly, monthly and yearly layouts are only looked up; nothing here changes their
    // visibility.
    target.lnDayly = Utils.findRequiredViewAsType(source, R.id.ln_daily, "field 'lnDayly'", LinearLayout.class);
    target.lnWeekly = Utils.findRequiredViewAsType(source, R.id.ln_weekly, "field 'lnWeekly'", LinearLayout.class);
    target.lnMonthly = Utils.findRequiredViewAsType(source, R.id.ln_monthly, "field 'lnMonthly'", LinearLayout.class);
    target.lnYearly = Utils.findRequiredViewAsType(source, R.id.ln_yearly, "field 'lnYearly'", LinearLayout.class);
    target.spWeekly = Utils.findRequiredViewAsType(source, R.id.sp_weekly, "field 'spWeekly'", Spinner.class);
    target.spMonthly = Utils.findRequiredViewAsType(source, R.id.sp_monthly, "field 'spMonthly'", Spinner.class);
    target.spMonthChooseDay = Utils.findRequiredViewAsType(source, R.id.sp_monthly_choose_day, "field 'spMonthChooseDay'", Spinner.class);
    target.spMonthChooseOrder = Utils.findRequiredViewAsType(source, R.id.sp_monthly_choose_order, "field 'spMonthChooseOrder'", Spinner.class);
    target.spMonthChooseDayOfWeek = Utils.findRequiredViewAsType(source, R.id.sp_monthly_choose_day_of_week, "field 'spMonthChooseDayOfWeek'", Spinner.class);
    target.spYearly = Utils.findRequiredViewAsType(source, R.id.sp_yearly, "field 'spYearly'", Spinner.class);
    target.spChooseMonth = Utils.findRequiredViewAsType(source, R.id.sp_choose_month, "field 'spChooseMonth'", Spinner.class);
    target.spYearChooseOrder = Utils.findRequiredViewAsType(source, R.id.sp_yearly_choose_order, "field 'spYearChooseOrder'", Spinner.class);
    target.spYearChooseDay = Utils.findRequiredViewAsType(source, R.id.sp_yearly_choose_day, "field 'spYearChooseDay'", Spinner.class);
    target.spYearChooseDayOfWeek = Utils.findRequiredViewAsType(source, R.id.sp_yearly_choose_day_of_week, "field 'spYearChooseDayOfWeek'", Spinner.class);
    // Check boxes use a checked-change listener rather than a click listener. As a result,
    // onClickCheckBok also runs when code calls setChecked or toggle and the state actually
    // changes, and it receives the new state as isChecked. Setting the state it already has does
    // not fire the listener.
    view = Utils.findRequiredView(source, R.id.check_sunday, "field 'checkSunday' and method 'onClickCheckBok'");
    target.checkSunday = Utils.castView(view, R.id.check_sunday, "field 'checkSunday'", CheckBox.class);
    viewCheckSunday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickCheckBok(buttonView,isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_monday, "field 'checkMonday' and method 'onClickCheckBok'");
    target.checkMonday = Utils.castView(view, R.id.check_monday, "field 'checkMonday'", CheckBox.class);
    viewCheckMonday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickCheckBok(buttonView,isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tuesday, "field 'checkTuesday' and method 'onClickCheckBok'");
    target.checkTuesday = Utils.castView(view, R.id.check_tuesday, "field 'checkTuesday'", CheckBox.class);
    viewCheckTuesday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickCheckBok(buttonView,isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wendnesday, "field 'checkWednesday' and method 'onClickCheckBok'");
    target.checkWednesday = Utils.castView(view, R.id.check_wendnesday, "field 'checkWednesday'", CheckBox.class);
    viewCheckWednesday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickCheckBok(buttonView,isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_thursday, "field 'checkThursday' and method 'onClickCheckBok'");
    target.checkThursday = Utils.castView(view, R.id.check_thursday, "field 'checkThursday'", CheckBox.class);
    viewCheckThursday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickCheckBok(buttonView,isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_friday, "field 'checkFriday' and method 'onClickCheckBok'");
    target.checkFriday = Utils.castView(view, R.id.check_friday, "field 'checkFriday'", CheckBox.class);
    viewCheckFriday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickCheckBok(buttonView,isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_saturday, "field 'checkSaturday' and method 'onClickCheckBok'");
    target.checkSaturday = Utils.castView(view, R.id.check_saturday, "field 'checkSaturday'", CheckBox.class);
    viewCheckSaturday = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickCheckBok(buttonView,isChecked);
      }
    });
  }

  /**
   * Tears the binding down in a fixed order: it first marks the binding cleared, then drops the
   * fragment's view references, then removes the listeners from the kept views.
   */
  @Override
  public void unbind() {
    RegisterRoomRepeatFragment target = this.target;
    // A second call finds target already null and throws, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call still reports
    // the bindings as cleared.
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding on to it; any
    // fragment code that runs after this point sees null views.
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.spChooseRepeat = null;
    target.spDaily = null;
    target.rdChooseDay = null;
    target.rdEveryDay = null;
    target.rdMonthChooseDay = null;
    target.rdMonthChooseWeek = null;
    target.rdYearChooseDay = null;
    target.rdYearChooseWeek = null;
    target.lnDayly = null;
    target.lnWeekly = null;
    target.lnMonthly = null;
    target.lnYearly = null;
    target.spWeekly = null;
    target.spMonthly = null;
    target.spMonthChooseDay = null;
    target.spMonthChooseOrder = null;
    target.spMonthChooseDayOfWeek = null;
    target.spYearly = null;
    target.spChooseMonth = null;
    target.spYearChooseOrder = null;
    target.spYearChooseDay = null;
    target.spYearChooseDayOfWeek = null;
    target.checkSunday = null;
    target.checkMonday = null;
    target.checkTuesday = null;
    target.checkWednesday = null;
    target.checkThursday = null;
    target.checkFriday = null;
    target.checkSaturday = null;

    // Removing the listeners stops a late click or checked change from calling onClick or
    // onClickCheckBok on a fragment whose view fields are now null. The check boxes are cast back
    // to CompoundButton because only that type has setOnCheckedChangeListener.
    viewTvDateStart.setOnClickListener(null);
    viewTvDateStart = null;
    viewTvDateEnd.setOnClickListener(null);
    viewTvDateEnd = null;
    viewRdChooseDay.setOnClickListener(null);
    viewRdChooseDay = null;
    viewRdEveryDay.setOnClickListener(null);
    viewRdEveryDay = null;
    viewRdMonthChooseDay.setOnClickListener(null);
    viewRdMonthChooseDay = null;
    viewRdMonthChooseWeek.setOnClickListener(null);
    viewRdMonthChooseWeek = null;
    viewRdYearChooseDay.setOnClickListener(null);
    viewRdYearChooseDay = null;
    viewRdYearChooseWeek.setOnClickListener(null);
    viewRdYearChooseWeek = null;
    ((CompoundButton) viewCheckSunday).setOnCheckedChangeListener(null);
    viewCheckSunday = null;
    ((CompoundButton) viewCheckMonday).setOnCheckedChangeListener(null);
    viewCheckMonday = null;
    ((CompoundButton) viewCheckTuesday).setOnCheckedChangeListener(null);
    viewCheckTuesday = null;
    ((CompoundButton) viewCheckWednesday).setOnCheckedChangeListener(null);
    viewCheckWednesday = null;
    ((CompoundButton) viewCheckThursday).setOnCheckedChangeListener(null);
    viewCheckThursday = null;
    ((CompoundButton) viewCheckFriday).setOnCheckedChangeListener(null);
    viewCheckFriday = null;
    ((CompoundButton) viewCheckSaturday).setOnCheckedChangeListener(null);
    viewCheckSaturday = null;
  }
}
