/*
 * Immutable holder for one menu id string, fixed at construction.
 */
package com.brarozo.sureportal.models.eventbus;

public class CountTotalMenuChildMessageEvent {
    public final String idMenu;

    public CountTotalMenuChildMessageEvent(String idMenu) {
        this.idMenu = idMenu;
    }
}
