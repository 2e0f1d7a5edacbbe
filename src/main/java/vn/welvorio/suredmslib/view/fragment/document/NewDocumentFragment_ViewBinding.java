/*
 * Binds the new-document list and its title row to NewDocumentFragment's fields, looking the list
 * up as optional. No listeners are set, so unbind only checks that it has not already run and
 * nulls both fields.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class NewDocumentFragment_ViewBinding implements Unbinder {
    public NewDocumentFragment target;

    public NewDocumentFragment_ViewBinding(NewDocumentFragment target, View source) {
        this.target = target;

        target.rvNewDocument = Utils.findOptionalViewAsType(source, ViewIds.rv_new_document, "field 'rvNewDocument'", RecyclerView.class);
        target.lnTitle = Utils.castView(source.findViewById(ViewIds.ln_title),ViewIds.ln_title, "field 'lnTitle'", LinearLayout.class);
    }

    @Override

    public void unbind() {
        NewDocumentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding no longer references the fragment.
        this.target = null;

        target.rvNewDocument = null;
        target.lnTitle = null;
    }
}
