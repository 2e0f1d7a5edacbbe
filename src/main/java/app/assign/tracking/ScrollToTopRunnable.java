package app.assign.tracking;

/**
 * Holds the item listener only to reach its enclosing fragment through outer.
 */
public class ScrollToTopRunnable implements Runnable {
    public final TrackingItemListener owner;

    public ScrollToTopRunnable(TrackingItemListener owner) {
        this.owner = owner;
    }

    // Scrolls the tracking list of the enclosing fragment back to the top
    @Override
    public void run() {
        owner.fragment.rcvListNews.scrollToPosition(0);
    }
}
