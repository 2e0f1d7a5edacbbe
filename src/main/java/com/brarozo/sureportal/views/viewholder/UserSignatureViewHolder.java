/*
 * Holds the ten views of one signature row: the name, file name, page number and rect texts; the
 * signature, stamp and info images; the two text views that serve as view and delete buttons; and
 * the main layout. ButterKnife fills them all in the constructor.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class UserSignatureViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewName;
    public TextView textViewNameFile;
    public TextView textViewNumPage;
    public ImageView imageViewSignature;
    public ImageView imageViewStamp;
    public ImageView imageViewInfo;
    public TextView buttonView;
    public TextView buttonDelete;
    public LinearLayout layoutMain;
    public TextView textViewRect;

    public UserSignatureViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
