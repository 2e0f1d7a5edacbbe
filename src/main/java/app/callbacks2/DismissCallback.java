/*
 * Declares one callback with no arguments and no result, named onDismiss.
 */
package app.callbacks2;

public interface DismissCallback {
    void onDismiss();
}
