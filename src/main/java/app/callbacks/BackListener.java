package app.callbacks;

/**
 * Marks a fragment that handles going back inside itself (ProcessWorkFragment returns from a
 * child list to its parent on ScreenMessageEvent).
 */
public interface BackListener {
}
