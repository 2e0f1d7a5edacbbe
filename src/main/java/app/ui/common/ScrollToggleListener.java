package app.ui.common;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.helpdesk.listener.HelpDeskHomeHolder;
import app.helpdesk.listener.HideTopViewAnimListener;
import app.helpdesk.listener.ShowTopViewAnimListener;

/**
 * Subclasses must be HelpDeskHomeHolder, because onScrolled casts this to it. Any other subclass
 * throws ClassCastException.
 */
public abstract class ScrollToggleListener extends RecyclerView.OnScrollListener {

    public int scrollDistance = 0;
    public boolean headerVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Toggles once more than 10 px has built up in the current direction. The distance resets
        // after each toggle, so the next toggle needs fresh movement.
        if (scrollDistance > 10 && headerVisible) {
            // Hide the add button and slide the top view out
            HelpDeskHomeHolder holder = (HelpDeskHomeHolder) this;
            holder.fragment.fabAddnew.hide();
            holder.fragment.hd_top_view.animate().translationY(-holder.fragment.hd_top_view.getHeight())
                    .setInterpolator(new AccelerateInterpolator(2.0F)).setListener(new HideTopViewAnimListener(holder));
            headerVisible = false;
            scrollDistance = 0;
        } else if (scrollDistance < -10 && !headerVisible) {
            // Show the add button and slide the top view back in
            HelpDeskHomeHolder holder = (HelpDeskHomeHolder) this;
            holder.fragment.fabAddnew.show();
            holder.fragment.hd_top_view.animate().translationY(0.0F).setInterpolator(new DecelerateInterpolator(2.0F))
                    .setListener(new ShowTopViewAnimListener(holder));
            headerVisible = true;
            scrollDistance = 0;
        }

        // Only movement toward the next toggle counts. For example, while the header is visible,
        // dy 6 then 6 reaches 12, and the header hides on the following callback.
        if ((headerVisible && dy > 0) || (!headerVisible && dy < 0)) {
            scrollDistance += dy;
        }
    }
}
