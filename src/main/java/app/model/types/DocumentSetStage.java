/*
 * Four document-set stages, each holding the lowercase string that getName returns.
 */
package app.model.types;

public enum DocumentSetStage {

    REGISTER("register"),
    APPROVAL("approval"),
    BORROWED("borrowed"),
    OVERDUE("overdue");

    /**
     * Separate from Enum.name(), which returns the constant's identifier, for example APPROVAL
     * rather than approval.
     */
    public final String name;

    DocumentSetStage(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
