/*
 * An immutable event that carries one message string, fixed at construction.
 */
package com.brarozo.sureportal.models;

public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
