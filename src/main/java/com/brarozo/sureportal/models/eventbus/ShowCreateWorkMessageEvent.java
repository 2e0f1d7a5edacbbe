/*
 * Immutable boolean show flag, fixed at construction.
 */
package com.brarozo.sureportal.models.eventbus;

public class ShowCreateWorkMessageEvent {
    public final boolean isShow;

    public ShowCreateWorkMessageEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
