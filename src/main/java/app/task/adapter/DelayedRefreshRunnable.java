/*
 * Runnable that, when executed, rebinds every row of the wrapped FolderTaskAdapter through
 * notifyDataSetChanged.
 */
package app.task.adapter;

public final class DelayedRefreshRunnable implements Runnable {

    public final FolderTaskAdapter adapter;

    public DelayedRefreshRunnable(FolderTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
