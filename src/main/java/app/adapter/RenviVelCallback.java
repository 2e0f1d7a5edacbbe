/*
 * Declares no members, so implementing it adds no methods or behaviour.
 */
package app.adapter;

public interface RenviVelCallback {
}
