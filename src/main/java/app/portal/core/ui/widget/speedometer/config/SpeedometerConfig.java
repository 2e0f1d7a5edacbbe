package app.portal.core.ui.widget.speedometer.config;

/**
 * Settings of a SpeedometerView that are named by constants.
 */
public class SpeedometerConfig {

    /** Where the speed is written. */
    public enum SpeedTextPosition {
        TOP_CENTER,
        CENTER,
        BOTTOM_CENTER
    }
}
