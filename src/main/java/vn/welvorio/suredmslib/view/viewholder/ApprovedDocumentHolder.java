package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ApprovedDocumentHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no views of its own; the base class is given the row's item view.
     */
    protected ApprovedDocumentHolder(View itemView) {
        super(itemView);
    }

}
