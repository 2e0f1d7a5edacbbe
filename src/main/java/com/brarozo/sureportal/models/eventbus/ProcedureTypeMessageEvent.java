/*
 * Immutable holder for one id string, set at construction.
 */
package com.brarozo.sureportal.models.eventbus;

public class ProcedureTypeMessageEvent {
    public final String id;

    public ProcedureTypeMessageEvent(String id) {
        this.id = id;
    }
}
