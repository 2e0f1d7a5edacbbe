package app.assign.tracking;

/**
 * Holds the item listener only to reach its enclosing fragment through outer.
 */
public class ScrollToTopRunnable implements Runnable {
    public final ProcessWorkFragment.TrackingItemListener owner;

    public ScrollToTopRunnable(ProcessWorkFragment.TrackingItemListener owner) {
        this.owner = owner;
    }

    // Scrolls the tracking list of the enclosing fragment back to the top
    @Override
    public void run() {
        owner.outer.recyclerView.scrollToPosition(0);
    }
}
