/*
 * Lists five schedule statuses with Vietnamese names and int values.
 */
package app.model.enums;

public enum ScheduleStatus {
    Wait("Chờ xử lý", 1),
    Approved("Đã phê duyệt", 2),
    Arranger("Đã điều phối", 3),
    Started("Đã xuất phát", 4),
    Ended("Đã kết thúc", 5);
    public final String Name;
    public final int Value;

    ScheduleStatus(String name, int value) {
        Name = name;
        Value = value;
    }

    /**
     * Values start at 1, so each is ordinal() plus one; for example, Started returns 4, not 3.
     */
    public int getValue() {
        return Value;
    }
}
