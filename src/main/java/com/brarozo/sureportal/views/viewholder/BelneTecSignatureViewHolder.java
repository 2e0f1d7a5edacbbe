/*
 * Shows one signature entry in a list row: the name as text, plus signature and stamp images that
 * Glide loads asynchronously from addresses built from the server name in UserPrefs and each
 * stored file name.
 */
package com.brarozo.sureportal.views.viewholder;

import app.cache2.UserPrefs;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.models.quaravel.BelneTecSignature;

public class BelneTecSignatureViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public ImageView imgSignature;
    public ImageView imgStamp;


    public BelneTecSignatureViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the three public view fields before bind can use them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(BelneTecSignature item, Context context) {
        // A null item is skipped, so the views keep whatever they last showed.
        if (item != null) {
            tvName.setText(item.getName());
            // concat joins server name and file name with no separator, and String.concat throws
            // on a null file name.
            Glide.with(context).load(UserPrefs.getServerName().concat(item.getSignatureImageFileName())).into(imgSignature);
            Glide.with(context).load(UserPrefs.getServerName().concat(item.getStampImageFileName())).into(imgStamp);
        }
    }
}
