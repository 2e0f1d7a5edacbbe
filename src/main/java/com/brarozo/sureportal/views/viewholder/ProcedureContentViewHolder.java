/*
 * Holds one procedure content row's file text, a file icon and a signature text, all bound by
 * ButterKnife in the constructor.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProcedureContentViewHolder extends RecyclerView.ViewHolder {
    public TextView tvContentFiles;
    public ImageView imgIcon;
    public TextView txtSignature;
    public ProcedureContentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }


}
