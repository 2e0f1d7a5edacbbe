/*
 * Assigns the header and the signature list of ChooseDigitalSignatureActivity from its layout, and
 * clears both again on unbind.
 */
package com.brarozo.sureportal.app.quaravel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

public class ChooseDigitalSignatureActivity_ViewBinding implements Unbinder {
  public ChooseDigitalSignatureActivity target;

  public ChooseDigitalSignatureActivity_ViewBinding(ChooseDigitalSignatureActivity target,
      View source) {
    this.target = target;

    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    // The view with id recyclerview_list must be an SPRecyclerView, or the lookup throws.
    target.rvSignature = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'rvSignature'", SPRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseDigitalSignatureActivity target = this.target;
    // A repeated unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.rvSignature = null;
  }
}
