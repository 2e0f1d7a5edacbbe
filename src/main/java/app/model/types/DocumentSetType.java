/*
 * Single constant holding the string key that getName returns.
 */
package app.model.types;

public enum DocumentSetType {
    DOCUMENTSETCODE("DocumentSetCode");

    public final String Name;

    DocumentSetType(String name) {
        this.Name = name;
    }

    public String getName() {
        return this.Name;
    }
}
