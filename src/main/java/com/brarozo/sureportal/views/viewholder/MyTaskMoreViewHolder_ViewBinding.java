/*
 * Stores no target. The constructor requires a TextView with id tv_more in the source view and
 * throws if it is absent or of another class; unbind always throws IllegalStateException because
 * nothing was kept to clear.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class MyTaskMoreViewHolder_ViewBinding implements Unbinder {

    public MyTaskMoreViewHolder_ViewBinding(MyTaskMoreViewHolder target, View source) {
        TextView tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
