/*
 * Holds the six views of one signature-area list row; the constructor asks ButterKnife to fill
 * these public fields, which AreaSignatureViewHolder_ViewBinding does by view id.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class AreaSignatureViewHolder extends RecyclerView.ViewHolder {

    public TextView tvName;
    public TextView tvNameFile;
    public TextView tvPageNumber;
    public ImageView imgSignature;
    public ImageView imgStamp;
    public ImageView imgInfo;

    public AreaSignatureViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
