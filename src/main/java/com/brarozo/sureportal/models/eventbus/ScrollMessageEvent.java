package com.brarozo.sureportal.models.eventbus;

/**
 * Holds one public boolean scroll flag, writable after construction.
 */
public class ScrollMessageEvent {
    public boolean isScroll;

    public ScrollMessageEvent(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
