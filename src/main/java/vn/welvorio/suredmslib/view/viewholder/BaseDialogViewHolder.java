/*
 * Row holder whose constructor passes its item view to ButterKnife.bind, which fills the choice
 * panel, radio button and label fields via BaseDialogViewHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseDialogViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout lnChoose;

    public RadioButton radioButton;

    public TextView textView;

    public BaseDialogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
