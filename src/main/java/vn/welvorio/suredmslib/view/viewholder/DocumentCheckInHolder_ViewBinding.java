/*
 * Binds the eight view fields of a DocumentCheckInHolder from its row layout, and releases them on
 * unbind. tvName is the only optional lookup; the rest are resolved by id through findViewById and
 * type-checked with Utils.castView, so a view of the wrong class fails with an exception naming
 * the field. unbind runs once and throws on a repeat call.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class DocumentCheckInHolder_ViewBinding implements Unbinder {
  public DocumentCheckInHolder target;

  public DocumentCheckInHolder_ViewBinding(DocumentCheckInHolder target, View source) {
    this.target = target;

    // A layout without tv_name leaves tvName null, so code reading it must allow for null.
    target.tvName = Utils.findOptionalViewAsType(source, ViewIds.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.castView(source.findViewById(ViewIds.tv_code), ViewIds.tv_code, "field 'tvCode'", TextView.class);
    target.tvDateBorrowed = Utils.castView(source.findViewById(ViewIds.tv_date_borowed), ViewIds.tv_date_borowed, "field 'tvDateBorrowed'", TextView.class);
    target.tvDatePay = Utils.castView(source.findViewById(ViewIds.tv_date_pay), ViewIds.tv_date_pay, "field 'tvDatePay'", TextView.class);
    target.tvFileType = Utils.castView(source.findViewById(ViewIds.tv_file_type), ViewIds.tv_file_type, "field 'tvFileType'", TextView.class);
    target.tvUserBorrowing = Utils.castView(source.findViewById(ViewIds.tv_user_borrowing), ViewIds.tv_user_borrowing, "field 'tvUserBorrowing'", TextView.class);
    // checkDocument must be a CheckBox in the layout; any other view class fails the cast.
    target.checkDocument = Utils.castView(source.findViewById(ViewIds.check_document), ViewIds.check_document, "field 'checkDocument'", CheckBox.class);
    target.tvNumber = Utils.castView(source.findViewById(ViewIds.tv_number), ViewIds.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentCheckInHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.tvDateBorrowed = null;
    target.tvDatePay = null;
    target.tvFileType = null;
    target.tvUserBorrowing = null;
    target.checkDocument = null;
    target.tvNumber = null;
  }
}
