/*
 * Pairs each approval status with a Vietnamese label and a value string equal to the constant
 * name, except All, whose value is null.
 */
package app.model.enums;

public enum ApprovalStatus {
    All("Tất cả", null), Draft("Bản nháp", "Draft"), WaitingProcessing("Chờ tôi ký", "WaitingProcessing"), Processing("Đang xử lý", "Processing"), Promulgated("Đã ký", "Promulgated"), Returned("Bị trả lại", "Returned"), Rejected("Bị từ chối", "Rejected");
    public final String Name;
    /**
     * getValue returns null for All, so a caller reading or comparing it gets null for that
     * constant.
     */
    public final String Value;

    ApprovalStatus(String name, String value) {
        Name = name;
        Value = value;
    }

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }
}
