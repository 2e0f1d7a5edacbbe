/*
 * Borrowing states, each pairing a numeric ID from 0 to 3 with a Vietnamese display label, read
 * through getId and getName.
 */
package app.model.types;

public enum BorrowStatus {
    BORROW(0,"Đang mượn"),
    DUEDATE(1,"Sắp đến hạn"),
    EXRIED(2,"Quá hạn"),
    ALDREADY(3,"Sẵn có");

    public final int ID;
    public final String Name;

    BorrowStatus(int berg, String name) {
        this.ID = berg;
        this.Name = name;
    }

    public int getId() {
        return this.ID;
    }

    public String getName() {
        return this.Name;
    }
}
