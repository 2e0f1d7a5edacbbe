/*
 * A generic RecyclerView view holder base whose constructor only hands the item view to
 * RecyclerView.ViewHolder.
 */
package app.base2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
