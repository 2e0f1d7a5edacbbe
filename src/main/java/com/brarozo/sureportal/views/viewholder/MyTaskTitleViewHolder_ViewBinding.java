/*
 * Stores no target. The constructor requires a TextView with id txt_title in the source view and
 * throws if it is absent or of another class; unbind always throws IllegalStateException because
 * nothing was kept to clear.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class MyTaskTitleViewHolder_ViewBinding implements Unbinder {

    public MyTaskTitleViewHolder_ViewBinding(MyTaskTitleViewHolder target, View source) {
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
