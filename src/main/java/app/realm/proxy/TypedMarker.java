/*
 * Empty generic marker interface that declares no methods, only a type parameter.
 */
package app.realm.proxy;

public interface TypedMarker<T> {
}
