/*
 * Row holder whose constructor passes its item view to ButterKnife.bind, filling the name, code,
 * date, file type, borrower, checkbox and number fields through DocumentCheckInHolder_ViewBinding
 * before an adapter reads them.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class DocumentCheckInHolder extends RecyclerView.ViewHolder {

    public TextView tvName;

    public TextView tvCode;

    public TextView tvDateBorrowed;

    public TextView tvDatePay;

    public TextView tvFileType;

    public TextView tvUserBorrowing;

    public CheckBox checkDocument;

    public TextView tvNumber;

    public DocumentCheckInHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
