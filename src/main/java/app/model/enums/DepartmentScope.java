/*
 * Names three department scopes, each with a Vietnamese label and a value equal to the constant
 * name.
 */
package app.model.enums;

public enum DepartmentScope {
    AuthorDepartment("Phòng ban người biên soạn tài liệu", "AuthorDepartment"),
    AllDepartments("Tất cả phòng ban có chức danh trên", "AllDepartments"),
    AssignDepartment("Phòng ban được chỉ định", "AssignDepartment");
    public final String Name;
    public final String Value;

    DepartmentScope(String name, String value) {
        Name = name;
        Value = value;
    }

    /**
     * This is the only accessor and it returns the label; the value string is read through the
     * public Value field.
     */
    public String getLabel() {
        return Name;
    }
}
