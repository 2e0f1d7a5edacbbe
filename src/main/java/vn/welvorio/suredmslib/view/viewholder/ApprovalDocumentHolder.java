/*
 * Row holder for a RecyclerView. Its constructor hands the item view to ButterKnife.bind, which
 * fills the public view fields through ApprovalDocumentHolder_ViewBinding, so the fields are ready
 * as soon as the constructor returns.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class ApprovalDocumentHolder extends RecyclerView.ViewHolder {

    public TextView tvCode;

    public TextView tvDateRegister;

    public TextView tvDatePay;

    public TextView tvRegistor;

    public TextView tvApprover;

    public TextView tvContent;

    public ImageView imgUpdate;

    public ImageView imgAprove;

    public ImageView imgDelete;

    public SwipeLayout swipeLayout;

    public LinearLayout lnInfo;

    public ApprovalDocumentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
