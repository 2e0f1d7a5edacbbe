/*
 * Holds a department id, a mode and a keyword, the same three fields as
 * ListFilterTreeUserDepartmentRequest. Unlike that class, it also has a second constructor that
 * takes only the id.
 */
package com.brarozo.sureportal.models.assign;

public class ListUserByDeptIDRequest {
    public String deptID;
    public String mode;
    public String keyword;

    public String getDeptID() {
        return deptID;
    }

    /**
     * Leaves mode and keyword null, so set them afterwards if they are needed.
     */
    public ListUserByDeptIDRequest(String deptID) {
        this.deptID = deptID;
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

    public ListUserByDeptIDRequest(String deptID, String mode, String keyword) {
        this.deptID = deptID;
        this.mode = mode;
        this.keyword = keyword;
    }
}
