/*
 * Holds three string parameters: a department id, a mode and a keyword. Its only constructor sets
 * all three together, and setters can change them later. There is no no-argument constructor, so
 * every instance must be built with all three values.
 */
package com.brarozo.sureportal.models.assign;

public class ListFilterTreeUserDepartmentRequest {
    public String deptID;
    public String mode;
    public String keyword;

    public String getDeptID() {
        return deptID;
    }

    public ListFilterTreeUserDepartmentRequest(String deptID, String mode, String keyword) {
        this.deptID = deptID;
        this.mode = mode;
        this.keyword = keyword;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
