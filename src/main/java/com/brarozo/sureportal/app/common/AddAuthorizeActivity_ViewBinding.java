/*
 * Fills AddAuthorizeActivity's five label fields from the layout under source and clears them on
 * unbind. Every lookup is required, so a missing id or a view that is not a TextView throws in the
 * constructor, with the field named in the message. unbind clears this binding's target first, so
 * a second call throws.
 */
package com.brarozo.sureportal.app.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class AddAuthorizeActivity_ViewBinding implements Unbinder {
    public AddAuthorizeActivity target;

    public AddAuthorizeActivity_ViewBinding(AddAuthorizeActivity target, View source) {
        this.target = target;

        target.textHomeAuthorityNguoiuyquyen = Utils.findRequiredViewAsType(source, R.id.text_home_authority_nguoiuyquyen, "field 'textHomeAuthorityNguoiuyquyen'", TextView.class);
        target.textHomeAuthorityUyquyencho = Utils.findRequiredViewAsType(source, R.id.text_home_authority_uyquyencho, "field 'textHomeAuthorityUyquyencho'", TextView.class);
        target.textHomeAuthorityNhungnguoilienquan = Utils.findRequiredViewAsType(source, R.id.text_home_authority_nhungnguoilienquan, "field 'textHomeAuthorityNhungnguoilienquan'", TextView.class);
        target.textHomeAuthorityTungay = Utils.findRequiredViewAsType(source, R.id.text_home_authority_tungay, "field 'textHomeAuthorityTungay'", TextView.class);
        target.textHomeAuthorityDenngay = Utils.findRequiredViewAsType(source, R.id.text_home_authority_denngay, "field 'textHomeAuthorityDenngay'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the activity's fields
        // can still be nulled after the binding has let go of it.
        AddAuthorizeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textHomeAuthorityNguoiuyquyen = null;
        target.textHomeAuthorityUyquyencho = null;
        target.textHomeAuthorityNhungnguoilienquan = null;
        target.textHomeAuthorityTungay = null;
        target.textHomeAuthorityDenngay = null;
    }
}
