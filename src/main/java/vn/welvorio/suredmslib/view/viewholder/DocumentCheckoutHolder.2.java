package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder for the checkout list. ButterKnife.bind fills these public fields, so they cannot be
 * made private, and they stay null until it returns.
 */
public class DocumentCheckoutHolder extends RecyclerView.ViewHolder {

    public TextView tvCode;
    public TextView tvName;
    public TextView tvDateEnd;
    public TextView tvDateReturn;
    public TextView tvFileType;
    public TextView tvStatus;

    public LinearLayout lnDateEnd;
    public LinearLayout lnDateReturn;
    public LinearLayout lnDigital;
    public TextView tvNumber;

    public DocumentCheckoutHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
