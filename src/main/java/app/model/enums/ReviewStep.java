/*
 * Names five review steps, each with a Vietnamese label and a value equal to the constant name;
 * getLabel returns the label, and Value is read through the public field.
 */
package app.model.enums;

public enum ReviewStep {
    Receive("Tiếp nhận", "Receive"),
    Approve("Duyệt", "Approve"),
    Check("Kiểm tra", "Check"),
    Consider("Xem xét", "Consider"),
    Handle("Xử lý", "Handle");
    public final String Name;
    public final String Value;

    ReviewStep(String name, String value) {
        Name = name;
        Value = value;
    }

    public String getLabel() {
        return Name;
    }
}
