/*
 * Holds five row views: an edit button, a user-name label, an avatar image, a line container and
 * an AppCompatImageView. ButterKnife assigns them in the constructor through
 * ProcedureWorkflowChildViewHolder_ViewBinding.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProcedureWorkflowChildViewHolder extends RecyclerView.ViewHolder {

    public Button buttonEdit;

    public TextView tvUserName;

    public ImageView imgAvata;

    public LinearLayout lnLine;

    public AppCompatImageView imgBelneTec;


    public ProcedureWorkflowChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
