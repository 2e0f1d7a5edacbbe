/*
 * Approval states, each pairing a numeric ID (0, 1 and 2 in declaration order) with a Vietnamese
 * display label, read through getId and getName.
 */
package app.model.types;

public enum ApprovalStatus {
    APPROVED(0,"Đã duyệt"),
    WAIT(1,"Chờ duyệt"),
    DENY(2,"Không được duyệt");

    public final int ID;
    public final String Name;

    ApprovalStatus(int berg,String name) {
        this.ID = berg;
        this.Name=name;
    }

    public int getId() {
        return this.ID;
    }
    public String getName() {
        return this.Name;
    }
}
