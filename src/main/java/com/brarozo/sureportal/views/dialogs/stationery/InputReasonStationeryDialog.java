/*
 * Shows a centred dialog with no title, one text field and an OK button, and passes the typed text
 * to an InputListener. ButterKnife.bind in onCreateView fills editTextInput and buttonOK and sends
 * OK taps to OnClick. OnClick rejects empty text with a toast; otherwise it calls the listener if
 * one is set and then dismisses. onStart sizes the window to 90% of the screen width over a
 * transparent background.
 */
package com.brarozo.sureportal.views.dialogs.stationery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;

import app.text.UiHelper;
import app.util.AppUtils;

import androidx.fragment.app.DialogFragment;

public class InputReasonStationeryDialog extends DialogFragment {
  public EditText editTextInput;
  public Button buttonOK;
  
  public InputListener listener;
  
  /**
   * Only btn_ok is handled, so any other id does nothing. Empty text returns early, which keeps
   * the dialog open.
   */
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.btn_ok:
        if (UiHelper.isEmptyText(editTextInput)) {
          AppUtils.showShortToast(getContext(), getString(R.string.text_comment_title));
          return;
        }
        if (listener != null) {
          listener.onReasonInput(editTextInput.getText().toString());
        }
        dismiss();
    }
  }
  
  /**
   * Returns a new dialog with the listener set; the instance it is called on is left unchanged.
   */
  public InputReasonStationeryDialog newInstance(InputListener listener) {
    InputReasonStationeryDialog dialog = new InputReasonStationeryDialog();
    dialog.listener = listener;
    return dialog;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getDialog().getWindow().setGravity(Gravity.CENTER);
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    View view = inflater.inflate(R.layout.dialog_input_reason_stationery, null);
    ButterKnife.bind(this, view);
    return view;
  }
  
  public interface InputListener {
    void onReasonInput(String reason);
  }
  
  @Override
  public void onStart() {
    super.onStart();
    int width = getResources().getDisplayMetrics().widthPixels;
    UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
    // With a 1080-pixel-wide screen, (int) (1080 * 0.9) gives 972 pixels of width; the height
    // follows the content.
    getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
