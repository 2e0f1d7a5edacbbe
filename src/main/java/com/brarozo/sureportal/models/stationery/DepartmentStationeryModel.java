/*
 * Pairs a department's DepartmentID with its Title. Both are Strings and are null until set.
 */
package com.brarozo.sureportal.models.stationery;

public class DepartmentStationeryModel {
    public String DepartmentID;
    public String Title;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
