package app.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides the button when content scrolls down (dy > 0) and shows it otherwise, including dy 0
 * callbacks. The fragment argument is not kept.
 */
public class FabScrollListener extends RecyclerView.OnScrollListener {

    public final FloatingActionButton fab;

    public FabScrollListener(SpinnerListFragment fragment, FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.fab != null) {
            if (dy > 0) {
                this.fab.hide();
            } else {
                this.fab.show();
            }
        }
    }
}
