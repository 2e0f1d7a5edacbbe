/*
 * Carries a tree-filter id, a keyword and a page as plain strings, set together by the constructor
 * and read or replaced one at a time through getters and setters, though the fields are public
 * too.
 */
package com.brarozo.sureportal.models.home;

public class ListFilterDocumentsRequestModel {
    public String treefilterID;
    public String keyword;
    /**
     * The page is stored as text; nothing here parses it or checks its range.
     */
    public String page;

    public ListFilterDocumentsRequestModel(String treefilterID, String keyword, String page) {
        this.treefilterID = treefilterID;
        this.keyword = keyword;
        this.page = page;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPage() {
        return page;
    }

    public String getTreefilterID() {
        return treefilterID;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTreefilterID(String treefilterID) {
        this.treefilterID = treefilterID;
    }
}
