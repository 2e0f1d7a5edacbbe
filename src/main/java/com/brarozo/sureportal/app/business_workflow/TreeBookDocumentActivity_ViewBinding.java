/*
 * ButterKnife view binding that looks up the header and the tree container in the inflated layout,
 * assigns them to the activity's fields and clears them on unbind.
 */
package com.brarozo.sureportal.app.business_workflow;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class TreeBookDocumentActivity_ViewBinding implements Unbinder {

  public TreeBookDocumentActivity target;

  public TreeBookDocumentActivity_ViewBinding(TreeBookDocumentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TreeBookDocumentActivity target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.viewGroup = null;
  }
}
