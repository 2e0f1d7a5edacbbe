/*
 * Holds the single title text view of a menu row, which ButterKnife.bind fills in the constructor
 * through MenuSecondViewHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class MenuSecondViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle;

    public MenuSecondViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
