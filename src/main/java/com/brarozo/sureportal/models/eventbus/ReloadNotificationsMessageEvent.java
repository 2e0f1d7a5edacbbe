/*
 * Immutable holder for a notification total as a plain int, unchecked, so negatives pass through.
 */
package com.brarozo.sureportal.models.eventbus;

public class ReloadNotificationsMessageEvent {
    public final int totalNotification;

    public ReloadNotificationsMessageEvent(int totalNotification) {
        this.totalNotification = totalNotification;
    }
}
