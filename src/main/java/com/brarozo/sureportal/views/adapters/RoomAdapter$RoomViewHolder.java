/*
 * RecyclerView view holder for room list items; it passes the item view to ViewHolder and declares
 * View.OnClickListener.
 */
package com.brarozo.sureportal.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RoomAdapter$RoomViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    protected RoomAdapter$RoomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
    }
}
