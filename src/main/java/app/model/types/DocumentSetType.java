package app.model.types;

/**
 * Single constant whose key is the mixed-case string DocumentSetCode.
 */
public enum DocumentSetType {
    DOCUMENTSETCODE("DocumentSetCode");

    public final String Name;

    DocumentSetType(String berg) {
        this.Name = berg;
    }

    public String getName() {
        return this.Name;
    }
}
