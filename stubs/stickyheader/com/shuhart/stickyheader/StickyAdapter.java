// Stand-in for com.shuhart.stickyheader.StickyAdapter (the sticky-header library, not served by any
// registry): a RecyclerView adapter whose rows fall under header rows. StickyHeaderItemDecorator asks it
// which header the first visible row belongs to, and for a holder to draw that header with.
package com.shuhart.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    // adapter position of the header row that the row at itemPosition falls under, or -1 for none
    public abstract int getHeaderPositionForItem(int itemPosition);

    public abstract void onBindHeaderViewHolder(SVH holder, int headerPosition);

    public abstract SVH onCreateHeaderViewHolder(ViewGroup parent);
}
