/*
 * View holder type with no fields, creatable only from this package or subclasses.
 */
package com.brarozo.sureportal.views.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class MyTaskMoreViewHolder extends RecyclerView.ViewHolder {

    protected MyTaskMoreViewHolder() {
        super(null);
    }
}
