/*
 * Row holder that adds nothing to the base holder; reset is an empty hook.
 */
package app.home.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
    
    public void reset() {

    }
}
