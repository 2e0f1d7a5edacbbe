/*
 * Assigns ResetPasswordFragment's ten view fields from the layout and clears them again in unbind.
 * It attaches no listeners; the fragment adds its own in setupViews.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  public ResetPasswordFragment target;

  public ResetPasswordFragment_ViewBinding(ResetPasswordFragment target, View source) {
    this.target = target;

    // Only edtPassword is optional. The others go through castView, which raises an error for a
    // view of the wrong type but lets a missing one through as null. setupViews calls methods on
    // the code, password and confirmation fields directly, so the layout must contain them.
    target.edtPassword = Utils.findOptionalViewAsType(source, ViewIds.edt_password, "field 'edtPassword'", EditText.class);
    target.edtConfirmPassword = Utils.castView(source.findViewById(ViewIds.edt_confirm_password), ViewIds.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    target.tvOk = Utils.castView(source.findViewById(ViewIds.tv_ok), ViewIds.tv_ok, "field 'tvOk'", TextView.class);
    target.edtCode01 = Utils.castView(source.findViewById(ViewIds.edt_code_01), ViewIds.edt_code_01, "field 'edtCode01'", EditText.class);
    target.edtCode02 = Utils.castView(source.findViewById(ViewIds.edt_code_02), ViewIds.edt_code_02, "field 'edtCode02'", EditText.class);
    target.edtCode03 = Utils.castView(source.findViewById(ViewIds.edt_code_03), ViewIds.edt_code_03, "field 'edtCode03'", EditText.class);
    target.edtCode04 = Utils.castView(source.findViewById(ViewIds.edt_code_04), ViewIds.edt_code_04, "field 'edtCode04'", EditText.class);
    target.edtCode05 = Utils.castView(source.findViewById(ViewIds.edt_code_05), ViewIds.edt_code_05, "field 'edtCode05'", EditText.class);
    target.imgShow = Utils.castView(source.findViewById(ViewIds.img_show), ViewIds.img_show, "field 'imgShow'", ImageView.class);
    target.imgReShow = Utils.castView(source.findViewById(ViewIds.img_re_show), ViewIds.img_re_show, "field 'imgReShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind again throws.
    this.target = null;

    // Only the fields are nulled here; the key, editor-action and text listeners that setupViews
    // added stay on the views.
    target.edtPassword = null;
    target.edtConfirmPassword = null;
    target.tvOk = null;
    target.edtCode01 = null;
    target.edtCode02 = null;
    target.edtCode03 = null;
    target.edtCode04 = null;
    target.edtCode05 = null;
    target.imgShow = null;
    target.imgReShow = null;
  }
}
