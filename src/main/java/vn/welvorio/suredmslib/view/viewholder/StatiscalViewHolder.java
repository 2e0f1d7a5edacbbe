/*
 * Holds the total and name texts, the container layout and the icon of one row. ButterKnife.bind
 * assigns them in the constructor through StatiscalViewHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class StatiscalViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTotal;
    public TextView tvName;
    public LinearLayout lnStatiscal;
    public ImageView imgIcon;

    public StatiscalViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
