/*
 * Copies the approval history dialog's views from the given root view into the fragment's public
 * fields, and clears them again on unbind. The recycler view is looked up as optional, while the
 * header is cast to DMSHeader by its id.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class ApprovalDocumentHistoryFragment_ViewBinding implements Unbinder {
  public ApprovalDocumentHistoryFragment target;

  public ApprovalDocumentHistoryFragment_ViewBinding(ApprovalDocumentHistoryFragment target,
      View source) {
    this.target = target;

    target.rvHistory = Utils.findOptionalViewAsType(source, ViewIds.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.mHeader = Utils.castView(source.findViewById(ViewIds.header), ViewIds.header, "field 'mHeader'", DMSHeader.class);
  }

  @Override
  public void unbind() {
    ApprovalDocumentHistoryFragment target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.mHeader = null;
  }
}
