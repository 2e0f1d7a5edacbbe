/*
 * Holds the icon, category label and category container of one menu row. ButterKnife.bind in the
 * constructor assigns them through MenuFirstViewHolder_ViewBinding before the holder is used.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class MenuFirstViewHolder extends RecyclerView.ViewHolder {

    public ImageView imgIcon;
    public TextView tvCategory;
    public LinearLayout lnCategory;

    public MenuFirstViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
