/*
 * Row holder whose constructor hands the item view to ButterKnife.bind, so its code, date,
 * renewal, title and status view fields are filled by BorrowDocumentHolder_ViewBinding before any
 * adapter uses them.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BorrowDocumentHolder extends RecyclerView.ViewHolder {

    public TextView tvCode;

    public TextView tvDateBorrowd;

    public TextView tvDatePay;

    public TextView tvRenewalCount;

    public ImageView imgRenewal;

    public TextView tvTitle;

    public TextView tvStatus;

    public BorrowDocumentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
