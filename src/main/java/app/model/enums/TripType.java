/*
 * Classifies trips as Internal, Taxi or External with codes 0, 1 and 2.
 */
package app.model.enums;

public enum TripType {
    Internal(0),
    Taxi(1),
    External(2);
    public final int Code;

    TripType(int code) {
        Code = code;
    }

    public int getCode() {
        return Code;
    }
}
