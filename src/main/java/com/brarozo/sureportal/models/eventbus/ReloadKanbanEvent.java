/*
 * Holds one public boolean reload flag, still writable after construction.
 */
package com.brarozo.sureportal.models.eventbus;

public class ReloadKanbanEvent {
    public boolean isReload;

    public ReloadKanbanEvent(boolean isReload) {
        this.isReload = isReload;
    }
}
