/*
 * Shows a centred dialog with no title where the user types a task title; on OK it passes a
 * TaskPlanningModel built from that title to a TaskAddedListener. ButterKnife.bind in onCreateView
 * fills the view fields and sends OK taps to OnClick. OnClick rejects empty text with a toast.
 * Otherwise it builds the model only when a listener is set, and then dismisses. onStart widens
 * the window to 90% of the screen width over a transparent background.
 */
package com.brarozo.sureportal.views.dialogs.task;

import app.model.enums.NodeType;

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
import com.brarozo.sureportal.models.task.TaskPlanningModel;

import app.text.UiHelper;
import app.util.AppUtils;

import androidx.fragment.app.DialogFragment;

public class AddTaskDialog extends DialogFragment {
  public EditText editTextInput;
  public Button buttonOK;
  
  public TaskAddedListener listener;
  
  /**
   * Any id other than btn_ok does nothing. With no listener set, the title is never read and the
   * dialog simply closes.
   */
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.btn_ok:
        if (UiHelper.isEmptyText(editTextInput)) {
          AppUtils.showShortToast(getContext(), getString(R.string.text_comment_title));
          return;
        }
        if (listener != null) {
          String title = editTextInput.getText().toString();
          // The listener belongs to the task planning screen; add the new parent task there.
          TaskPlanningModel model = new TaskPlanningModel();
          model.setTitle(title);
          // Every task made here gets NodeType.Parent's value as its type; this method sets only
          // the title and the type.
          model.setType(NodeType.Parent.getValue());
          listener.onTaskAdded(model);
        }
        dismiss();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getDialog().getWindow().setGravity(Gravity.CENTER);
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    View view = inflater.inflate(R.layout.dialog_add_task, null);
    ButterKnife.bind(this, view);
    return view;
  }
  
  /**
   * Receives the task that OnClick builds from the typed title.
   */
  public interface TaskAddedListener {
    void onTaskAdded(TaskPlanningModel task);
  }
  
  @Override
  public void onStart() {
    super.onStart();
    int width = getResources().getDisplayMetrics().widthPixels;
    UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
    // The (int) cast truncates: a 1080-pixel screen gives 972, and a 1081-pixel screen gives (int)
    // 972.9, which is also 972.
    getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
