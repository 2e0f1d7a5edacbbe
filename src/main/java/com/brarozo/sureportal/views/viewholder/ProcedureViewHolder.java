/*
 * Holds the views of one procedure row for a RecyclerView. These are a file button, a swipe
 * container, several text fields, three avatar images with a count label, a divider view, and nine
 * action containers each with a label. ButterKnife fills every view field in the constructor
 * through ProcedureViewHolder_ViewBinding. The three boolean flags are plain per-holder state that
 * nothing in this class reads or changes.
 */
package com.brarozo.sureportal.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ProcedureViewHolder extends RecyclerView.ViewHolder {


    /**
     * These start false for a new holder and are not reset here, so when RecyclerView reuses the
     * holder for another item they keep the values set for the previous one until something
     * assigns them.
     */
    public boolean isSelected = false;
    public boolean isExpanded = false;
    public boolean isChecked = false;

    public Button tvViewFiles;

    public LinearLayout lnView;
    /**
     * Chứa menu lấn màn hình
     */
    public SwipeLayout swipeLayout;
    public RelativeLayout swipeApproveProcedure;

    public ImageView imgAwata;

    public TextView tvName;

    public TextView tvPosition;

    public TextView tvDate;

    public TextView tvSummary;

    public TextView tvDepartment;

    public TextView tvRule;

    public TextView tvDigitalSignStatus;

    public ImageView imgAvata1;

    public ImageView imgAvata2;

    public ImageView imgAvata3;

    public TextView tvCountAvatar;

    public View vLine;

    /**
     * Các nút tiện ích
     */
    public LinearLayout lnCreate;

    public LinearLayout lnAudit;

    public LinearLayout lnApprove;

    public LinearLayout lnEdit;

    public LinearLayout lnReject;

    public LinearLayout lnReturn;

    public LinearLayout lnAssign;

    public LinearLayout lnTransfer;

    public LinearLayout lnDelete;

    public TextView tvCreate;

    public TextView tvAudit;

    public TextView tvApprove;

    public TextView tvEdit;

    public TextView tvReject;

    public TextView tvReturn;

    public TextView tvAssign;

    public TextView tvTransfer;

    public TextView tvDelete;


    public ProcedureViewHolder(View itemView) {
        super(itemView);
        // itemView must contain every id that ProcedureViewHolder_ViewBinding looks up; any
        // missing one makes bind throw IllegalStateException.
        ButterKnife.bind(this, itemView);

    }
}
