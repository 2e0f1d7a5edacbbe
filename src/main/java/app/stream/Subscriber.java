/*
 * Callbacks for a Subscription, each T item, a Throwable error, and completion.
 */
package app.stream;

public interface Subscriber<T> {

    void onSubscribe(Subscription s);

     void onNext(T t);

     void onError(Throwable t);

    void onComplete();

}
