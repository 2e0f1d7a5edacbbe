/*
 * Gives each weekday a short Vietnamese label, with codes 0 to 6 starting at SUNDAY, the same
 * numbering as the WeekDay values.
 */
package app.model.enums;

public enum WeekdayLabel
{
    SUNDAY(0,"CN"),
    MONDAY(1,"Thứ 2"),
    TUESDAY(2,"Thứ 3"),
    WENDNESDAY(3,"Thứ 4"),
    THURSDAY(4,"Thứ 5"),
    FRIDAY(5,"Thứ 6"),
    SATURDAY(6,"Thứ 7");
    public final int code;
    public final String dayOfWeek;

    WeekdayLabel(int code, String dayOfWeek) {
        this.code = code;
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Codes match ordinal(); for example, FRIDAY returns 5, and its short label comes from
     * getDayOfWeek.
     */
    public int getCode() {
        return code;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }
}
