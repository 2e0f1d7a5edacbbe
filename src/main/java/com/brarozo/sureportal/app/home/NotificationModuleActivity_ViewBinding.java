/*
 * Binds NotificationModuleActivity's header and recycler fields by view id, throwing if either
 * view is missing or has the wrong type. unbind clears both fields, and a second unbind throws
 * because the target reference is already null.
 */
package com.brarozo.sureportal.app.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

public class NotificationModuleActivity_ViewBinding implements Unbinder {
  public NotificationModuleActivity target;

  public NotificationModuleActivity_ViewBinding(NotificationModuleActivity target, View source) {
    this.target = target;

    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.rvModule = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'rvModule'", SPRecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.rvModule = null;
  }
}
