/*
 * Names five positions with codes 0 to 4 and Vietnamese labels; LAST directly follows FOURTH with
 * code 4, so the codes stay contiguous.
 */
package app.model.enums;

public enum OrdinalPosition
{
    FIRST(0,"Đầu tiên"),
    SECOND(1,"Thứ hai"),
    THIRD(2,"Thứ ba"),
    FOURTH(3,"Thứ tư"),
    LAST(4,"Cuối cùng");
    public final int code;
    public final String name;

    OrdinalPosition(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
