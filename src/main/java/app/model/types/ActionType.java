/*
 * Fixed set of three actions, each carrying the lowercase string that getName returns.
 */
package app.model.types;

public enum ActionType {
    EDIT("edit"),
    APPROVE("approve"),
    DELETE("delete");

    public final String Name;

    ActionType(String name) {
        this.Name = name;
    }

    public String getName() {
        return this.Name;
    }
}
