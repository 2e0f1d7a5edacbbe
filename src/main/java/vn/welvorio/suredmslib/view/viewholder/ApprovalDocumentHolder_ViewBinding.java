/*
 * Copies each view of an ApprovalDocumentHolder's row layout into the holder's fields, and later
 * clears them. The constructor resolves every id from ViewIds with findViewById and checks its
 * type with Utils.castView; tvCode alone is looked up as optional. unbind nulls all fields once
 * and throws if called again. The holder's constructor triggers this binding through
 * ButterKnife.bind.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class ApprovalDocumentHolder_ViewBinding implements Unbinder {
  public ApprovalDocumentHolder target;

  public ApprovalDocumentHolder_ViewBinding(ApprovalDocumentHolder target, View source) {
    this.target = target;

    // tvCode is optional, so a row whose layout lacks the tv_code id binds with tvCode set to
    // null.
    target.tvCode = Utils.findOptionalViewAsType(source, ViewIds.tv_code, "field 'tvCode'", TextView.class);
    target.tvDateRegister = Utils.castView(source.findViewById(ViewIds.tv_date_register), ViewIds.tv_date_register, "field 'tvDateRegister'", TextView.class);
    target.tvDatePay = Utils.castView(source.findViewById(ViewIds.tv_date_pay), ViewIds.tv_date_pay, "field 'tvDatePay'", TextView.class);
    // Field and id names differ here and below: tvRegistor reads tv_register and tvContent reads
    // tv_title, so renaming an id must follow the id, not the field name.
    target.tvRegistor = Utils.castView(source.findViewById(ViewIds.tv_register), ViewIds.tv_register, "field 'tvRegistor'", TextView.class);
    target.tvApprover = Utils.castView(source.findViewById(ViewIds.tv_approver), ViewIds.tv_approver, "field 'tvApprover'", TextView.class);
    target.tvContent = Utils.castView(source.findViewById(ViewIds.tv_title), ViewIds.tv_title, "field 'tvContent'", TextView.class);
    target.imgUpdate = Utils.castView(source.findViewById(ViewIds.img_update), ViewIds.img_update, "field 'imgUpdate'", ImageView.class);
    target.imgAprove = Utils.castView(source.findViewById(ViewIds.img_approve), ViewIds.img_approve, "field 'imgAprove'", ImageView.class);
    target.imgDelete = Utils.castView(source.findViewById(ViewIds.img_delete), ViewIds.img_delete, "field 'imgDelete'", ImageView.class);
    target.swipeLayout = Utils.castView(source.findViewById(ViewIds.swipe), ViewIds.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.lnInfo = Utils.castView(source.findViewById(ViewIds.ln_info), ViewIds.ln_info, "field 'lnInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApprovalDocumentHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCode = null;
    target.tvDateRegister = null;
    target.tvDatePay = null;
    target.tvRegistor = null;
    target.tvApprover = null;
    target.tvContent = null;
    target.imgUpdate = null;
    target.imgAprove = null;
    target.imgDelete = null;
    target.swipeLayout = null;
    target.lnInfo = null;
  }
}
