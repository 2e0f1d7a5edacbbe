/*
 * Holds a file Name and a TotalPages count; TotalPages is 0 until set, and nothing rejects a
 * negative value.
 */
package com.brarozo.sureportal.models.business_workflow;

public class MoveFileModel {
    public String Name;
    public int TotalPages;

    public String getName() {
        return Name;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
