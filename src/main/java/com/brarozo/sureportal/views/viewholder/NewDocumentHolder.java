/*
 * Holds the views of one document row: a SwipeLayout, a LinearLayout, an icon and five text
 * fields. ButterKnife binds them in the constructor, and users of the holder set the public fields
 * directly.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class NewDocumentHolder extends RecyclerView.ViewHolder {

    public LinearLayout lnViewFile;
    public SwipeLayout swipeLayout;
    public TextView tvSummary;
    public TextView tvSender;
    public TextView tvSerect;
    public TextView tvSerialNumber;
    public TextView tvDocDate;
    public ImageView imgIcon;


    public NewDocumentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
