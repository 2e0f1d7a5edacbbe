/*
 * Row holder that finds its sum text, title text and module icon once in the constructor and keeps
 * them in public fields for binding.
 */
package app.home.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

public class ModuleViewHolder extends RecyclerView.ViewHolder {

    public TextView sumText;

    public TextView titleText;

    public ImageView moduleIcon;

    public ModuleViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the row lacks the id, which would leave the field null.
        this.sumText = itemView.findViewById(R.id.tv_sum);
        this.titleText = itemView.findViewById(R.id.tv_title);
        this.moduleIcon = itemView.findViewById(R.id.img_module);
    }
}
