/*
 * Numbers the weekdays from olSunday at 0 to olSaturday at 6, each with a Name equal to its
 * constant name.
 */
package app.model.enums;

public enum WeekDay
{
    olSunday ("olSunday",0),
    olMonday ("olMonday",1),
    olTuesday ("olTuesday",2),
    olWednesday ("olWednesday",3),
    olThursday ("olThursday",4),
    olFriday ("olFriday",5),
    olSaturday ("olSaturday",6);
    public final String Name;
    public final int Value;

    WeekDay(String name, int value) {
        Name = name;
        Value = value;
    }

    /**
     * This Sunday-first, zero-based value differs from java.util.Calendar, where SUNDAY is 1 and
     * SATURDAY is 7.
     */
    public int getValue() {
        return Value;
    }
}
