/*
 * Gives DiffUtil the differences between two lists of tracking documents, using the ID as the test
 * for both identity and contents. A document whose ID is unchanged is never reported as changed,
 * so an edit to its other fields does not refresh its row.
 */
package app.ui.diff;

import com.brarozo.sureportal.models.document.TrackingDocumentModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public class TrackingDocumentDiffCallback extends DiffUtil.Callback {
    public List<TrackingDocumentModel> newList;
    public List<TrackingDocumentModel> oldList;

    public TrackingDocumentDiffCallback(List<TrackingDocumentModel> newList, List<TrackingDocumentModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // equals is called on the old item's ID, so that ID must be non-null.
        return oldList.get(oldPosition).getID().equals(newList.get(newPosition).getID());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).getID().equals(newList.get(newPosition).getID());
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        // A null payload asks for a full rebind of changed rows.
        return null;
    }
}
