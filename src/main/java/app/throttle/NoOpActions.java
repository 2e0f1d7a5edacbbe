/*
 * Static method with an empty body that does nothing when called.
 */
package app.throttle;

public final class NoOpActions {

    public static void noOp() {
    }
}
