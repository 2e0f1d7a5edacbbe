/*
 * Single-method callback that switches a loading state on or off.
 */
package app.callbacks;

public interface LoadingListener {
    void setLoading(boolean isLoading);
}
