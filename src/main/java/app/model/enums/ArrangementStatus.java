/*
 * Lists five arrangement statuses, each with a Vietnamese label and a numeric string value.
 */
package app.model.enums;

public enum ArrangementStatus {
    All("Tất cả trạng thái", "0"),
    Waiting("Chờ xử lý", "1"),
    Arranged("Đã điều phối", "2"),
    Reject("Không phê duyệt", "3"),
    Cancelled("Đã hủy", "4");
    public final String Name;
    /**
     * Values are "0" to "4" in declaration order, matching String.valueOf(ordinal()); for example,
     * All is "0" and Cancelled is "4".
     */
    public final String Value;

    ArrangementStatus(String name, String value) {
        Name = name;
        Value = value;
    }

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }
}
