/*
 * Lists fourteen document actions, each with a Vietnamese display name and a value string
 * identical to its constant name.
 */
package app.model.enums;

public enum DocumentAction {
    Receive("Tiếp nhận", "Receive"),
    Check("Kiểm tra", "Check"),
    Approve("Duyệt", "Approve"),
    Forward("Chuyển", "Forward"),
    Assign("Giao việc", "Assign"),
    Return("Trả lại", "Return"),
    Reject("Từ chối", "Reject"),
    Consider("Xem xét", "Consider"),
    Handle("Xử lý", "Handle"),
    Edit("Chỉnh sửa", "Edit"),
    Delete("Xóa", "Delete"),
    Create("Tạo mới", "Create"),
    Revoke("Thu hồi", "Revoke"),
    Supplement("Bổ sung", "Supplement");
    public final String Name;
    public final String Value;

    DocumentAction(String name, String value) {
        Name = name;
        Value = value;
    }

    /**
     * Returns the label; Value has no getter, so code that needs the value string reads the public
     * field, for example Revoke.Value is "Revoke".
     */
    public String getName() {
        return Name;
    }
}
