/*
 * Assigns the row views of a BorrowDocumentHolder to its fields, and clears them on unbind. Each
 * id from ViewIds is found with findViewById and type-checked by Utils.castView, except tvCode,
 * which is optional. unbind nulls target first, so a second call throws IllegalStateException.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class BorrowDocumentHolder_ViewBinding implements Unbinder {
  public BorrowDocumentHolder target;

  public BorrowDocumentHolder_ViewBinding(BorrowDocumentHolder target, View source) {
    this.target = target;

    target.tvCode = Utils.findOptionalViewAsType(source, ViewIds.tv_code, "field 'tvCode'", TextView.class);
    // The id behind tvDateBorrowd is tv_date_borowed, the same id that DocumentCheckInHolder's
    // tvDateBorrowed binding uses.
    target.tvDateBorrowd = Utils.castView(source.findViewById(ViewIds.tv_date_borowed), ViewIds.tv_date_borowed, "field 'tvDateBorrowd'", TextView.class);
    target.tvDatePay = Utils.castView(source.findViewById(ViewIds.tv_date_pay), ViewIds.tv_date_pay, "field 'tvDatePay'", TextView.class);
    target.tvRenewalCount = Utils.castView(source.findViewById(ViewIds.tv_renewal_count), ViewIds.tv_renewal_count, "field 'tvRenewalCount'", TextView.class);
    target.imgRenewal = Utils.castView(source.findViewById(ViewIds.img_renewal), ViewIds.img_renewal, "field 'imgRenewal'", ImageView.class);
    target.tvTitle = Utils.castView(source.findViewById(ViewIds.tv_title), ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.castView(source.findViewById(ViewIds.tv_status), ViewIds.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Rejects a repeated unbind; the holder's fields stay null after the first.
    BorrowDocumentHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCode = null;
    target.tvDateBorrowd = null;
    target.tvDatePay = null;
    target.tvRenewalCount = null;
    target.imgRenewal = null;
    target.tvTitle = null;
    target.tvStatus = null;
  }
}
