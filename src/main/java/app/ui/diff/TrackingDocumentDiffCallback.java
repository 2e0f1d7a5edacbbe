package app.ui.diff;

import com.brarozo.sureportal.models.document.TrackingDocumentModel;

import java.util.List;

import u0.r.d.j;

/**
 * Both comparisons use only the ID, so items with the same ID count as the same and unchanged even
 * when other fields differ. A null ID in the old list throws.
 */
public class TrackingDocumentDiffCallback extends j.b {
    public List<TrackingDocumentModel> newList;
    public List<TrackingDocumentModel> oldList;

    public TrackingDocumentDiffCallback(List<TrackingDocumentModel> newList, List<TrackingDocumentModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int a() {
        return newList.size();
    }

    @Override
    public int b() {
        return oldList.size();
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).getID().equals(newList.get(newPosition).getID());
    }

    @Override
    public boolean b(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).getID().equals(newList.get(newPosition).getID());
    }

    @Override
    public Object c(int oldPosition, int newPosition) {
        return null;
    }
}
