/*
 * Singleton Runnable that sets ThrottledClickListener.enabled back to true, reopening click
 * handling.
 */
package app.throttle.click;

public final class ReenableClick implements Runnable {

    public static final ReenableClick instance = new ReenableClick();

    @Override public final void run() {
        ThrottledClickListener.enabled = true;
    }

    private ReenableClick() {
    }
}
