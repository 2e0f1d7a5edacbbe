/*
 * Describes one priority option as a string key, a display text and an int value.
 */
package com.brarozo.sureportal.models.task;

public class GetListProjectPriorityModel {
    public String Key;
    public String Text;

    /**
     * Value is a primitive int, so it reads 0 when it is absent rather than null.
     */
    public int Value;

    public String getKey() {
        return Key;
    }

    public String getText() {
        return Text;
    }

    public int getValue() {
        return Value;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(int value) {
        Value = value;
    }
}
