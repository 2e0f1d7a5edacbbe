/*
 * Holds one row's views: a more image, a plain line view, a thumbnail, author and date texts, and
 * an EllipsizingTextView for the name. ButterKnife binds them in the constructor, and they are
 * then set through the public fields.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.views.widgets.EllipsizingTextView;

public class RenviVelViewHolder extends RecyclerView.ViewHolder {

    public ImageView imgMore;
    public View viewLine;
    public ImageView imgThumb;
    public TextView tvAuthor;
    public EllipsizingTextView tvName;
    public TextView tvDate;

    public RenviVelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
