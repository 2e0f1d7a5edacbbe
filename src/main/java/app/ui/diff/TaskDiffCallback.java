package app.ui.diff;

import com.brarozo.sureportal.models.task.ItemTaskModel;

import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares only IDs, using Objects.equals so a null ID does not throw, and two null IDs count as
 * equal. "Same item" and "unchanged" use the same test.
 */
public final class TaskDiffCallback extends DiffUtil.Callback {
    public List<? extends ItemTaskModel> newList;
    public List<? extends ItemTaskModel> oldList;

    public int a() {
        return this.newList.size();
    }

    public int b() {
        return this.oldList.size();
    }

    public Object c(int oldPosition, int newPosition) {
        return null;
    }

    public boolean a(int oldPosition, int newPosition) {
        return Objects.equals(this.oldList.get(oldPosition).getID(), this.newList.get(newPosition).getID());
    }

    public boolean b(int oldPosition, int newPosition) {
        return Objects.equals(this.oldList.get(oldPosition).getID(), this.newList.get(newPosition).getID());
    }

    public TaskDiffCallback(List<? extends ItemTaskModel> newList, List<? extends ItemTaskModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }
}
