/*
 * Declares one callback with no arguments and no result, named onRefresh.
 */
package app.callbacks2;

public interface RefreshCallback {
    void onRefresh();
}
