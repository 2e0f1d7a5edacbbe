/*
 * Immutable holder for a single search text, stored unchecked.
 */
package com.brarozo.sureportal.models.eventbus;

public class DocumentFindMessageEvent {
    public final String textFindName;

    public DocumentFindMessageEvent(String textFindName) {
        this.textFindName = textFindName;
    }
}
