/*
 * Empty class with no fields or methods, so only the type of an instance carries meaning.
 */
package com.brarozo.sureportal.models.eventbus;

public class MessageEvent {
}
