/*
 * Wraps a single Name string, set by the constructor and changeable through the setter.
 */
package com.brarozo.sureportal.models.quaravel;

public class CountPageRequest {
    public String Name;

    public CountPageRequest(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
