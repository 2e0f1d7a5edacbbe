/*
 * Three fragment transition kinds, the type that BaseFragment.setTransitionType accepts.
 */
package app.model.types;

public enum TransitionType {
    PUSH,
    POP,
    REPLACE;
}
