package app.main.core.callbacks;

/**
 * Marks a fragment that its host activity drives (the host sets its data and starts its loads).
 */
public interface FragmentCallback {
}
