/*
 * Generic type over T that declares no methods of its own.
 */
package app.stream;

public interface Publisher<T> {
}
