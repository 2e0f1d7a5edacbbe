package app.task.widgets;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import u0.r.d.p;

/**
 * Picks a snap target from the horizontal fling velocity alone; velocityY is ignored.
 */
public class EdgeSnapHelper extends p {

    // A velocity above 400 snaps to the last visible item, one below 400 to the first.
    @Override
    public int a(RecyclerView.o layoutManager, int velocityX, int velocityY) {
        // Returning -1 means no snap target, so layout managers that fail this check are never
        // snapped.
        if (!(layoutManager instanceof RecyclerView.z.b)) {
            return -1;
        }

        View currentView = b(layoutManager);
        if (currentView == null) {
            return -1;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstChild = linearLayoutManager.N();
        int lastChild = linearLayoutManager.Q();
        // This position survives only when velocityX is exactly 400; any other velocity replaces
        // it.
        int currentPosition = layoutManager.o(currentView);

        if (velocityX > 400) {
            currentPosition = lastChild;
        } else if (velocityX < 400) {
            currentPosition = firstChild;
        }

        if (currentPosition == -1) {
            return -1;
        }

        return currentPosition;
    }
}
