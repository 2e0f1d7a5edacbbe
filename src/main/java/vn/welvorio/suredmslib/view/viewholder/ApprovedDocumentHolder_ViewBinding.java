/*
 * Binding for ApprovedDocumentHolder rows. The constructor looks up the optional tv_code view as a
 * TextView into a local variable only, and unbind reports the bindings as already cleared.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class ApprovedDocumentHolder_ViewBinding implements Unbinder {
  public ApprovedDocumentHolder_ViewBinding(ApprovedDocumentHolder target, View source) {
  TextView ahihi;
    ahihi = Utils.findOptionalViewAsType(source, ViewIds.tv_code, "field 'tvCode'", TextView.class);
    // The holder has no field to receive the bound view.
    throw null;
  }

  @Override public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
