/*
 * ButterKnife binder for RoomAdapter$RoomViewHolder. Its constructor looks up the RadioButton with
 * id rd_room_name through Utils.findRequiredViewAsType, which throws an exception naming field
 * rdNameRoom when that view is absent or of another type.
 */
package com.brarozo.sureportal.views.adapters;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class RoomAdapter$RoomViewHolder_ViewBinding
        implements Unbinder {
    public RoomAdapter$RoomViewHolder_ViewBinding(RoomAdapter$RoomViewHolder holder, View view) {
        RadioButton button = Utils.findRequiredViewAsType(view, R.id.rd_room_name, "field 'rdNameRoom'", RadioButton.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
