/*
 * Shows one procedure history entry in a RecyclerView row. The constructor has ButterKnife fill
 * the six public view fields through ProcedureHistoryViewHolder_ViewBinding. bindHistory then
 * writes onto those fields: the performer's avatar and name, the occurrence date and time, the
 * comment, and an action label. The label comes from matching the entry's action code against
 * ActionType values. bindHistory writes straight to the bound fields, so it relies on the binding
 * done in the constructor.
 */
package com.brarozo.sureportal.views.viewholder;

import app.model.enums.ActionType;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.models.quaravel.ProcedureHistory;

/**
 * Được sử dụng cho Lượt sửa và ý kiến
 */
public class ProcedureHistoryViewHolder extends RecyclerView.ViewHolder {

    public ImageView imgAvatar;

    public TextView tvDate;

    public TextView tvTime;

    public TextView tvUserName;

    public TextView tvStatusAction;

    public TextView tvStatus;


    public ProcedureHistoryViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds ProcedureHistoryViewHolder_ViewBinding by class name and runs its
        // constructor, which assigns all six view fields; it throws if itemView lacks any of the
        // required ids.
        ButterKnife.bind(this, itemView);
    }

    public void bindHistory(ProcedureHistory history, Context context) {
        AppUtils.loadAvatarSimple(history.getPerformerAvatar(), imgAvatar,context);

        // Date and time labels both come from the same occurred value, formatted by two different
        // AppUtils helpers.
        tvDate.setText(AppUtils.formatDayMonthShort(history.getOccurred()));
        tvTime.setText(AppUtils.formatTimeFromMinutes(history.getOccurred()));
        tvUserName.setText(history.getPerformerName());
        tvStatus.setText(history.getComment());

        // The first ActionType whose value equals the entry's action sets the label to that type's
        // method text; a code matching none of the nine leaves tvStatusAction holding whatever
        // text it already had, which on a reused row is the previous entry's label.
        if(history.getAction()==ActionType.Create.getValue()) {
            tvStatusAction.setText(ActionType.Create.getMethod());
        } else if(history.getAction()==ActionType.Audit.getValue()){
            tvStatusAction.setText(ActionType.Audit.getMethod());
        } else if(history.getAction()==ActionType.Approve.getValue()) {
            tvStatusAction.setText(ActionType.Approve.getMethod());
        } else if(history.getAction()==ActionType.Edit.getValue()) {
            tvStatusAction.setText(ActionType.Edit.getMethod());
        } else if(history.getAction()==ActionType.Reject.getValue()) {
            tvStatusAction.setText(ActionType.Reject.getMethod());
        } else if(history.getAction()==ActionType.Return.getValue()){
            tvStatusAction.setText(ActionType.Return.getMethod());
        } else if(history.getAction()==ActionType.Assign.getValue()) {
            tvStatusAction.setText(ActionType.Assign.getMethod());
        } else if(history.getAction()==ActionType.Transfer.getValue()) {
            tvStatusAction.setText(ActionType.Transfer.getMethod());
        } else if(history.getAction()==ActionType.Delete.getValue()) {
            tvStatusAction.setText(ActionType.Delete.getMethod());
        }

    }
}
