package app.resource;

public final class MenuRes {

	/**
	 * Blank final assigned in the static block; not usable as a case label.
	 */
	public static final int menu_main;

	// Assigned here rather than inline, so this is not a compile-time constant.
	static {
		menu_main = 2131558407;
	}
}
