/*
 * Four document-set actions, each mapped to a fixed lowercase string key that getName returns.
 */
package app.model.types;

public enum DocumentSetAction {
    REGISTER("docsetregister"),
    APPROVE("docsetapproval"),
    BORROW("docsetinborrowing"),
    OVERDUE("overdue");
    public final String Name;

    DocumentSetAction(String name) {
        this.Name = name;
    }

    public String getName() {
        return this.Name;
    }
}
