/*
 * Fills each of the ten UserSignatureViewHolder view fields from the item view by resource id, and
 * unbind() sets the same ten fields back to null. The quoted string passed with each lookup only
 * names the field in the exception raised when the id is absent or the view has another type. That
 * string must therefore match the field it describes, or the error message will point at the wrong
 * field.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class UserSignatureViewHolder_ViewBinding implements Unbinder {
  public UserSignatureViewHolder target;

  public UserSignatureViewHolder_ViewBinding(UserSignatureViewHolder target, View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'textViewName'", TextView.class);
    target.textViewNameFile = Utils.findRequiredViewAsType(source, R.id.txt_name_file, "field 'textViewNameFile'", TextView.class);
    target.textViewNumPage = Utils.findRequiredViewAsType(source, R.id.txt_page_number, "field 'textViewNumPage'", TextView.class);
    target.imageViewSignature = Utils.findRequiredViewAsType(source, R.id.img_signature, "field 'imageViewSignature'", ImageView.class);
    target.imageViewStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imageViewStamp'", ImageView.class);
    target.imageViewInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imageViewInfo'", ImageView.class);
    // The view and delete buttons are plain TextViews, and binding them as any other class would
    // fail the type check in the lookup.
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.text_workflow_registersignature_xem, "field 'buttonView'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.text_workflow_registersignature_xoa, "field 'buttonDelete'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.textViewRect = Utils.findRequiredViewAsType(source, R.id.txt_rect, "field 'textViewRect'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSignatureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind() throws at the check above instead
    // of nulling the fields a second time.
    this.target = null;

    target.textViewName = null;
    target.textViewNameFile = null;
    target.textViewNumPage = null;
    target.imageViewSignature = null;
    target.imageViewStamp = null;
    target.imageViewInfo = null;
    target.buttonView = null;
    target.buttonDelete = null;
    target.layoutMain = null;
    target.textViewRect = null;
  }
}
