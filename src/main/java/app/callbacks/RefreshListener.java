/*
 * Single-method callback fired when a refresh is requested; it takes no arguments.
 */
package app.callbacks;

public interface RefreshListener {
    void onRefresh();
}
