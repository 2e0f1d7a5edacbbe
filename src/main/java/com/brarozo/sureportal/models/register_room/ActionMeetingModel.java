/*
 * Serializable code-and-name pair with getters and setters; the default constructor leaves both
 * fields null until they are set.
 */
package com.brarozo.sureportal.models.register_room;

import java.io.Serializable;

public class ActionMeetingModel implements Serializable {
    public String Code;
    public String Name;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }
}
