/*
 * Changes RecyclerView fling snapping so the target is the first or last visible item, chosen by
 * horizontal fling velocity, instead of the nearest item.
 */
package app.task.widgets;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

public class EdgeSnapHelper extends LinearSnapHelper {

    // A velocity above 400 snaps to the last visible item, one below 400 to the first.
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }

        View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return -1;
        }

        // The cast needs the layout manager to be a LinearLayoutManager; passing the
        // ScrollVectorProvider check alone does not ensure that.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
        int lastChild = linearLayoutManager.findLastVisibleItemPosition();
        int currentPosition = layoutManager.getPosition(currentView);

        // Only a velocityX of exactly 400 keeps the position of the view findSnapView chose; every
        // negative or small positive fling goes to firstChild.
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
