/*
 * Keeps no reference to its target. The constructor looks up a required LinearLayout with id line
 * in the source view, throwing if it is absent or of another class, and unbind, having nothing
 * stored to clear, always throws IllegalStateException.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class MyTaskContentViewHolder_ViewBinding implements Unbinder {

    public MyTaskContentViewHolder_ViewBinding(MyTaskContentViewHolder target, View source) {
        LinearLayout line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
