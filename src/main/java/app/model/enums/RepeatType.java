/*
 * Lists five repeat options with int codes 0 to 4 and Vietnamese schedule labels, starting with
 * NONE at code 0.
 */
package app.model.enums;

public enum RepeatType {
    NONE(0, "Không lặp"),
    DAYLY(1, "Mỗi ngày"),
    WEEKLY(2, "Mỗi tuần"),
    MONTHLY(3, "Mỗi tháng"),
    YEARLY(4, "Mỗi năm");
    public final int code;
    public final String scheduleName;

    RepeatType(int code, String scheduleName) {
        this.code = code;
        this.scheduleName = scheduleName;
    }

    /**
     * Codes match ordinal(); for example, MONTHLY returns 3 and YEARLY returns 4.
     */
    public int getCode() {
        return code;
    }

    public String getScheduleName() {
        return scheduleName;
    }
}
