package app.main.core.inject;

/**
 * What the Application hands out as its component (SurePortalApplication.getComponent()); the
 * screens cast it to AppComponent to reach the objects it provides.
 */
public interface ComponentProvider {
}
