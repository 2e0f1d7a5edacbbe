/*
 * Keeps a from and a to date-time string as given, final, with no parsing or ordering check.
 */
package com.brarozo.sureportal.models.eventbus;

public class DateTimeMessageEvent {
    public final String dateTimeStringFrom;
    public final String dateTimeStringTo;

    public DateTimeMessageEvent(String dateTimeStringFrom, String dateTimeStringTo) {
        this.dateTimeStringFrom = dateTimeStringFrom;
        this.dateTimeStringTo = dateTimeStringTo;
    }
}
