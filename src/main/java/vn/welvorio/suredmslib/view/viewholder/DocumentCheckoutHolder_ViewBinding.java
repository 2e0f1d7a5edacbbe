/*
 * Wires a DocumentCheckoutHolder to its item layout: the constructor looks up ten child views by
 * their ViewIds and stores them in the holder's public fields, and unbind() later clears those
 * same fields. The constructor must run after the item view is inflated, because every lookup
 * searches inside source.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class DocumentCheckoutHolder_ViewBinding implements Unbinder {
  public DocumentCheckoutHolder target;

  public DocumentCheckoutHolder_ViewBinding(DocumentCheckoutHolder target, View source) {
    this.target = target;

    // Only tvCode goes through findOptionalViewAsType and the rest use castView on findViewById,
    // but castView of a null view returns null because Class.cast(null) does. So every field here
    // is null when its id is absent, and only a view of the wrong class throws
    // IllegalStateException.
    target.tvCode = Utils.findOptionalViewAsType(source, ViewIds.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.castView(source.findViewById(ViewIds.tv_name), ViewIds.tv_name, "field 'tvName'", TextView.class);
    target.tvDateEnd = Utils.castView(source.findViewById(ViewIds.tv_date_end), ViewIds.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvDateReturn = Utils.castView(source.findViewById(ViewIds.tv_date_return), ViewIds.tv_date_return, "field 'tvDateReturn'", TextView.class);
    target.tvFileType = Utils.castView(source.findViewById(ViewIds.tv_file_type), ViewIds.tv_file_type, "field 'tvFileType'", TextView.class);
    target.tvStatus = Utils.castView(source.findViewById(ViewIds.tv_status), ViewIds.tv_status, "field 'tvStatus'", TextView.class);
    target.lnDateEnd = Utils.castView(source.findViewById(ViewIds.ln_date_end), ViewIds.ln_date_end, "field 'lnDateEnd'", LinearLayout.class);
    target.lnDateReturn = Utils.castView(source.findViewById(ViewIds.ln_date_return), ViewIds.ln_date_return, "field 'lnDateReturn'", LinearLayout.class);
    target.lnDigital = Utils.castView(source.findViewById(ViewIds.ln_digital), ViewIds.ln_digital, "field 'lnDigital'", LinearLayout.class);
    target.tvNumber = Utils.castView(source.findViewById(ViewIds.tv_number), ViewIds.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentCheckoutHolder target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind() throw instead
    // of repeating, and the nulling below drops the holder's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.tvDateEnd = null;
    target.tvDateReturn = null;
    target.tvFileType = null;
    target.tvStatus = null;
    target.lnDateEnd = null;
    target.lnDateReturn = null;
    target.lnDigital = null;
    target.tvNumber = null;
  }
}
