/*
 * Lists the same nine actions as ActionCode, in the same order, each with an int value and an
 * upper-case Vietnamese label.
 */
package app.model.enums;

public enum ActionType {
    Create(0,"TẠO MỚI"),
    Audit(1,"KIỂM TRA"),
    Approve(2,"DUYỆT"),
    Edit(3,"CHỈNH SỬA"),
    Reject(4,"TỪ CHỐI"),
    Return(5,"TRẢ LẠI"),
    Assign(6,"GIAO VIỆC"),
    Transfer(7,"CHUYỂN DUYỆT"),
    Delete(8,"XÓA");

    /**
     * Values run from 0 to 8 in declaration order, so each equals ordinal(); for example, Transfer
     * is 7.
     */
    public final int value;
    public final String method;

    ActionType(int value, String method) {
        this.value = value;
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public int getValue() {
        return value;
    }
}
