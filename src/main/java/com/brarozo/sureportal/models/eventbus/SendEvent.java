/*
 * Holds one public boolean flag, still writable after construction.
 */
package com.brarozo.sureportal.models.eventbus;

public class SendEvent {
    public boolean isSend;

    public SendEvent(boolean isSend) {
        this.isSend = isSend;
    }
}
