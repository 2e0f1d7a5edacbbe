package vn.welvorio.suredmslib.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class ApprovedDocumentHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no views; the base class is given a null item view.
     */
    protected ApprovedDocumentHolder() {
        super(null);
    }

}
