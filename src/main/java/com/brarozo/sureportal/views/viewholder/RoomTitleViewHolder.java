/*
 * Holds one RecyclerView row's container layout and title text view, both assigned by
 * ButterKnife.bind from the item view when the holder is constructed.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class RoomTitleViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView textViewTitle;
    public RoomTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
