package com.brarozo.sureportal.models.eventbus;

/**
 * Immutable screen number, taken from the constructor argument named notification.
 */
public class ScreenMessageEvent {
    public final int numScreen;

    public ScreenMessageEvent(int notification) {
        numScreen = notification;
    }
}
