/*
 * Holds the imgIcon and tvFile views of one row. The constructor calls ButterKnife.bind, which
 * finds the generated binding class by its naming convention to fill them.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ViewDocumentHolder extends RecyclerView.ViewHolder {

    public ImageView imgIcon;
    public TextView tvFile;

    public ViewDocumentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
