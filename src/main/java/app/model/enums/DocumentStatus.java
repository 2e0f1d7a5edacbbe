package app.model.enums;

/**
 * All uses -1, outside the 0 to 4 range of the other statuses, so value is ordinal() minus one.
 */
public enum DocumentStatus {
    All("Tất cả", -1),
    Draft("Đang soạn thảo", 0),
    NeedApprove("Cần phê duyệt", 1),
    Processing("Đang xử lý", 2),
    Approved("Đã ban hành", 3),
    Rejected("Từ chối", 4);
    public final String methodName;
    public final int value;

    DocumentStatus(String methodName, int value) {
        this.methodName = methodName;
        this.value = value;
    }

    public String getMethodName() {
        return methodName;
    }

    /** The Vietnamese label (the search dialog's status spinner reads it under this name). */
    public String getTitle() {
        return methodName;
    }

    public int getValue() {
        return value;
    }
}
