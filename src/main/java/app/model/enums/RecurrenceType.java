/*
 * Lists six recurrence kinds, each with a Name equal to its constant name and an int Value from 0
 * to 5 in declaration order.
 */
package app.model.enums;

public enum RecurrenceType
{
    olRecursDaily ("olRecursDaily",0),
    olRecursWeekly ("olRecursWeekly",1),
    olRecursMonthly ("olRecursMonthly",2),
    olRecursMonthNth ("olRecursMonthNth",3),
    olRecursYearly ("olRecursYearly",4),
    olRecursYearNth ("olRecursYearNth",5);
    public final String Name;
    public final int Value;

    RecurrenceType(String name, int value) {
        Name = name;
        Value = value;
    }

    /**
     * Only Value has a getter; for example, olRecursMonthNth gives 3 and olRecursYearNth gives 5.
     */
    public int getValue() {
        return Value;
    }
}
