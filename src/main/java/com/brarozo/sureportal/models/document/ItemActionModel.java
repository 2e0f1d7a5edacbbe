/*
 * Pairs a code with a display name for one action item. Both are set at construction and can be
 * changed later through the setters or the public fields.
 */
package com.brarozo.sureportal.models.document;

public class ItemActionModel {
    public String Code;
    public String Name;

    public ItemActionModel(String code, String name) {
        Code = code;
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
