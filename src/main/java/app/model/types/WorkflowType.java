/*
 * Two workflow kinds, each carrying a string ID that getId returns.
 */
package app.model.types;

public enum WorkflowType {
    NONE("0"),
    WORKFLOW("1");
    public String ID;

    WorkflowType(String id) {
        this.ID = id;
    }

    public String getId()
    {
        return this.ID;
    }
}
