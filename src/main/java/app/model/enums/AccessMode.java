/*
 * Pairs each access level with a string ID and a Vietnamese display label; READ uses ID "0" and
 * WRITE uses ID "1".
 */
package app.model.enums;

public enum AccessMode {
    READ("0", "Xem"),
    WRITE("1", "Sửa");
    public final String ID;
    public final String Value;

    AccessMode(String ID, String value) {
        this.ID = ID;
        Value = value;
    }

    public String getID() {
        return ID;
    }

    public String getValue() {
        return Value;
    }
}
