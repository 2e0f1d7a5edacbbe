/*
 * Lists nine workflow actions. Each has a code string identical to its constant name, so Code
 * always equals name(), and a Vietnamese display name.
 */
package app.model.enums;

public enum ActionCode {
    Create("Create", "Tạo mới"),
    Audit("Audit", "Kiểm tra"),
    Approve("Approve", "Duyệt"),
    Edit("Edit", "Chỉnh sửa"),
    Reject("Reject", "Từ chối"),
    Return("Return", "Trả lại"),
    Assign("Assign", "Giao việc"),
    Transfer("Transfer", "Chuyển duyệt"),
    Delete("Delete", "Xóa");

    /**
     * Read through getCode; the constants come in the same order as those of ActionType.
     */
    public final String Code;
    public final String Name;

    ActionCode(String code, String name) {
        Code = code;
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }
}
