/*
 * Handle offering request(long n) and cancel(), neither returning a value.
 */
package app.stream;

public interface Subscription {

	public void request(long n);

	public void cancel();
}
