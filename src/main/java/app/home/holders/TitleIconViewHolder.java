/*
 * Row holder that finds its title text and icon once in the constructor and keeps them in public
 * fields for binding.
 */
package app.home.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

public class TitleIconViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;

    public ImageView iconView;

    public TitleIconViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the row has no view with this id, which leaves the field
        // null.
        this.titleText = itemView.findViewById(R.id.txt_title);
        this.iconView = itemView.findViewById(R.id.img_icon);
    }
}
