/*
 * Shows a DocumentSet's name and creation time in one row and tints the row to mark selection.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;

import vn.welvorio.suredmslib.model.home.DocumentSet;

public class NewDocumentHolder extends RecyclerView.ViewHolder {

    public TextView tvName;
    public TextView tvTime;

    public NewDocumentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * A null documentSet gives empty texts and the white background. The colour is set on every
     * call, selected or not, so a recycled row never keeps the previous item's highlight.
     */
    public void bind(DocumentSet documentSet) {
        tvName.setText( documentSet != null ? documentSet.getDocumentSetName() : "");
        tvTime.setText( documentSet != null ? documentSet.getStrTimeCreate() : "");
        itemView.setBackgroundColor( itemView.getResources().getColor(documentSet != null && documentSet.isSelected() ? R.color.colorBlack8 : R.color.colorWhite1) );
    }
}
