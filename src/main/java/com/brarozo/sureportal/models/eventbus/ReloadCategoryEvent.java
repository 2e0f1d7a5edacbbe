/*
 * Holds one public boolean flag that callers may change after construction.
 */
package com.brarozo.sureportal.models.eventbus;

public class ReloadCategoryEvent {
    public boolean isSend;

    public ReloadCategoryEvent(boolean isSend) {
        this.isSend = isSend;
    }
}
