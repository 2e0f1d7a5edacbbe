/*
 * Copies the borrowed-documents screen's list, title row and screen container from the root view
 * into the fragment's fields, and clears them on unbind. The list is looked up as optional, while
 * both LinearLayouts are cast by their ids.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class DocumentBorrowingFragment_ViewBinding implements Unbinder {
  public DocumentBorrowingFragment target;

  public DocumentBorrowingFragment_ViewBinding(DocumentBorrowingFragment target, View source) {
    this.target = target;

    target.rvBorrowingDocument = Utils.findOptionalViewAsType(source, ViewIds.rv_borrowing_document, "field 'rvBorrowingDocument'", RecyclerView.class);
    target.lnTitle = Utils.castView(source.findViewById(ViewIds.ln_title), ViewIds.ln_title, "field 'lnTitle'", LinearLayout.class);
    target.lnBorrowingScreen = Utils.castView(source.findViewById(ViewIds.ln_borrowing_screen), ViewIds.ln_borrowing_screen, "field 'lnBorrowingScreen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocumentBorrowingFragment target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBorrowingDocument = null;
    target.lnTitle = null;
    target.lnBorrowingScreen = null;
  }
}
