/*
 * Holds the title, code and document-type texts and the register icon of one row. ButterKnife.bind
 * assigns them in the constructor through SearchDocumentHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SearchDocumentHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle;
    public TextView tvCode;
    public TextView tvDocumentType;
    public ImageView imgRegister;

    public SearchDocumentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
