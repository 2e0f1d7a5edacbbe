/*
 * Lists seven task operations, each with a Vietnamese label in the name field and a code equal to
 * its constant name.
 */
package app.model.enums;

public enum TaskOperation
{
    Transfer("Chuyển tiếp","Transfer"),
    Update("Cập nhật","Update"),
    Approve("Duyệt","Approve"),
    Return("Trả lại","Return"),
    Reject("Từ chối","Reject"),
    Delete("Xóa","Delete"),
    AuthorDelete("Người tạo xóa","AuthorDelete");
    public final String name;
    public final String code;

    TaskOperation(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * This is the only getter and it returns the code, for example AuthorDelete yields
     * "AuthorDelete"; the label is read from the public name field.
     */
    public String getCode() {
        return code;
    }
}
