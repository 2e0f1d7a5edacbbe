/*
 * Row holder whose constructor has ButterKnife bind the holder's annotated view fields to the row
 * view; reset is an empty hook.
 */
package app.home.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ButterKnifeViewHolder extends RecyclerView.ViewHolder {

    public ButterKnifeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void reset() {

    }
}
