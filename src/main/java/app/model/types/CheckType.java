/*
 * Two check directions, checkout and checkin, each carrying the lowercase string getName returns.
 */
package app.model.types;

public enum CheckType {
    CHECKOUT("checkout"),
    CHECKIN("checkin");

    public final String Name;

    CheckType(String name) {
        this.Name = name;
    }

    public String getName() {
        return this.Name;
    }
}
