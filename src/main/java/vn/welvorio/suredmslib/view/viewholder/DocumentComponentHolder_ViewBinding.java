/*
 * Fills the seven view fields of a DocumentComponentHolder from its item view and clears them in
 * unbind(). The lookups happen once, in the constructor, and unbind() may be called only once per
 * binding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class DocumentComponentHolder_ViewBinding implements Unbinder {
  public DocumentComponentHolder target;

  public DocumentComponentHolder_ViewBinding(DocumentComponentHolder target, View source) {
    this.target = target;

    // tvTitle is optional and the others use castView over findViewById. In both forms an id
    // missing from the layout leaves the field null, so rvFile is null if the layout lacks
    // rv_file.
    target.tvTitle = Utils.findOptionalViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSymbol = Utils.castView(source.findViewById(ViewIds.tv_symbol), ViewIds.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvDocumentType = Utils.castView(source.findViewById(ViewIds.tv_document_type), ViewIds.tv_document_type, "field 'tvDocumentType'", TextView.class);
    target.tvAuthor = Utils.castView(source.findViewById(ViewIds.tv_author), ViewIds.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvRegistration = Utils.castView(source.findViewById(ViewIds.tv_registration), ViewIds.tv_registration, "field 'tvRegistration'", TextView.class);
    target.rvFile = Utils.castView(source.findViewById(ViewIds.rv_file), ViewIds.rv_file, "field 'rvFile'", RecyclerView.class);
    target.tvNumber = Utils.castView(source.findViewById(ViewIds.tv_number), ViewIds.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentComponentHolder target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSymbol = null;
    target.tvDocumentType = null;
    target.tvAuthor = null;
    target.tvRegistration = null;
    target.rvFile = null;
    target.tvNumber = null;
  }
}
