/*
 * One-method callback: run() takes no arguments and returns nothing.
 */
package app.callback;

public interface Action {
    void run();
}
