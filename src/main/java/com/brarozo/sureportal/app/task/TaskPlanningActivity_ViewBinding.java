/*
 * Connects TaskPlanningActivity's view fields to the views in the inflated layout and routes
 * clicks on the action-task area to the activity's onClick. The constructor looks up each required
 * id under source and assigns it to the matching public field. unbind reverses this by clearing
 * those fields and the click listener. It may run only once per binding, because the first call
 * nulls the target.
 */
package com.brarozo.sureportal.app.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class TaskPlanningActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  public TaskPlanningActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View actionTaskView;

  public TaskPlanningActivity_ViewBinding(final TaskPlanningActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or holds another view type; the quoted
    // text names the field in that error.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'textViewJob'", TextView.class);
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
    target.textViewAddTask = Utils.findRequiredViewAsType(source, R.id.txt_add_task, "field 'textViewAddTask'", TextView.class);
    target.layoutAddTask = Utils.findRequiredViewAsType(source, R.id.layout_add_task, "field 'layoutAddTask'", RelativeLayout.class);
    View view;
    // This one view is looked up once, then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.layout_action_task, "field 'layoutActionTask' and method 'onClick'");
    target.layoutActionTask = Utils.castView(view, R.id.layout_action_task, "field 'layoutActionTask'", LinearLayout.class);
    actionTaskView = view;
    // Clicks pass through DebouncingOnClickListener before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskPlanningActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewJob = null;
    target.spHeader = null;
    target.recyclerViewList = null;
    target.textViewAddTask = null;
    target.layoutAddTask = null;
    target.layoutActionTask = null;

    // Removing the listener drops the view's reference to the activity.
    actionTaskView.setOnClickListener(null);
    actionTaskView = null;
  }
}
