/*
 * Connects the meeting-summary layout to a RegisterRoomSumaryFragment. The constructor finds each
 * required view by id and stores it in the fragment, and five text views get a click listener that
 * forwards to the fragment's OnClick. The text fields, spinners, chips inputs and room list are
 * only looked up, with no listener attached here. unbind clears the fragment's fields, then
 * removes the five click listeners, and throws if it is called twice.
 */
package com.brarozo.sureportal.views.fragments.register_room;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.welvorio.spchipinput.ChipsInput;

/**
 * Keeps the fragment plus the five views that have listeners, so unbind can still reach those
 * views after the fragment's fields are nulled.
 */
public class RegisterRoomSumaryFragment_ViewBinding implements Unbinder {
  public RegisterRoomSumaryFragment target;

  public View viewTvChooseHost;

  public View viewTvChooseParticipantRequired;

  public View viewTvChooseParticipant;

  public View viewTvInside;

  public View viewTvOutSide;

  /**
   * source must contain every id used below. A missing id, or a view of the wrong class, makes the
   * lookup throw IllegalStateException naming the field from the quoted description.
   */
  public RegisterRoomSumaryFragment_ViewBinding(final RegisterRoomSumaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.spDepartment = Utils.findRequiredViewAsType(source, R.id.sp_choose_department, "field 'spDepartment'", Spinner.class);
    target.spRoom = Utils.findRequiredViewAsType(source, R.id.sp_choose_room, "field 'spRoom'", Spinner.class);
    // Host, required participant, participant, inside and outside clicks all go to the same
    // OnClick, which receives the clicked view and has to tell the five apart by it.
    view = Utils.findRequiredView(source, R.id.tv_choose_host, "field 'tvChooseHost' and method 'OnClick'");
    target.tvChooseHost = Utils.castView(view, R.id.tv_choose_host, "field 'tvChooseHost'", TextView.class);
    viewTvChooseHost = view;
    // Debounced, so rapid repeat taps on one text view are filtered out before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_participant_required, "field 'tvChooseParticipantRequired' and method 'OnClick'");
    target.tvChooseParticipantRequired = Utils.castView(view, R.id.tv_choose_participant_required, "field 'tvChooseParticipantRequired'", TextView.class);
    viewTvChooseParticipantRequired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_participants, "field 'tvChooseParticipant' and method 'OnClick'");
    target.tvChooseParticipant = Utils.castView(view, R.id.tv_choose_participants, "field 'tvChooseParticipant'", TextView.class);
    viewTvChooseParticipant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The three chips inputs are found by type only and stored without any listener.
    target.inputHost = Utils.findRequiredViewAsType(source, R.id.chips_input_host, "field 'inputHost'", ChipsInput.class);
    target.inputRequired = Utils.findRequiredViewAsType(source, R.id.chips_input_participant_required, "field 'inputRequired'", ChipsInput.class);
    target.inputNotRequired = Utils.findRequiredViewAsType(source, R.id.chips_input_participant, "field 'inputNotRequired'", ChipsInput.class);
    view = Utils.findRequiredView(source, R.id.tv_inside, "field 'tvInside' and method 'OnClick'");
    target.tvInside = Utils.castView(view, R.id.tv_inside, "field 'tvInside'", TextView.class);
    viewTvInside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outside, "field 'tvOutSide' and method 'OnClick'");
    target.tvOutSide = Utils.castView(view, R.id.tv_outside, "field 'tvOutSide'", TextView.class);
    viewTvOutSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    target.edtSumPeople = Utils.findRequiredViewAsType(source, R.id.edt_sum_people, "field 'edtSumPeople'", EditText.class);
    target.edtMind = Utils.findRequiredViewAsType(source, R.id.edt_mind, "field 'edtMind'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterRoomSumaryFragment target = this.target;
    // target doubles as the bound flag: once it is null, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSumTime = null;
    target.edtTitle = null;
    target.spDepartment = null;
    target.spRoom = null;
    target.tvChooseHost = null;
    target.tvChooseParticipantRequired = null;
    target.tvChooseParticipant = null;
    target.inputHost = null;
    target.inputRequired = null;
    target.inputNotRequired = null;
    target.tvInside = null;
    target.tvOutSide = null;
    target.rvRoom = null;
    target.edtSumPeople = null;
    target.edtMind = null;

    // Detached after the fields are cleared so a late click cannot reach OnClick while the fields
    // are null. The listeners captured the fragment directly, so without this step they would
    // still call it.
    viewTvChooseHost.setOnClickListener(null);
    viewTvChooseHost = null;
    viewTvChooseParticipantRequired.setOnClickListener(null);
    viewTvChooseParticipantRequired = null;
    viewTvChooseParticipant.setOnClickListener(null);
    viewTvChooseParticipant = null;
    viewTvInside.setOnClickListener(null);
    viewTvInside = null;
    viewTvOutSide.setOnClickListener(null);
    viewTvOutSide = null;
  }
}
