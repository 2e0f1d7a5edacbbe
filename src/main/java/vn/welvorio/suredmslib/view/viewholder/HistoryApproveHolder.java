/*
 * Holds the date, time, user and idea text views of one approval-history row. The ButterKnife.bind
 * call in the constructor fills them through HistoryApproveHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class HistoryApproveHolder extends RecyclerView.ViewHolder {

    public TextView tvDate;
    public TextView tvTime;
    public TextView tvUser;
    public TextView tvIdea;

    public HistoryApproveHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
