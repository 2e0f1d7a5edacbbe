/*
 * Two navigation hints, No_Direction and REFRESH, that BaseFragment stores through withDirection.
 */
package app.model.types;

public enum NavigationDirection {

    No_Direction,
    REFRESH
}
