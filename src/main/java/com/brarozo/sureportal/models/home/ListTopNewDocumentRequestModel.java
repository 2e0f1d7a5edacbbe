package com.brarozo.sureportal.models.home;

/**
 * Body of GetListTopNewDocument: a keyword (empty for all).
 */
public class ListTopNewDocumentRequestModel {
    public String Keyword;

    public ListTopNewDocumentRequestModel(String keyword) {
        this.Keyword = keyword;
    }

    public String getKeyword() {
        return Keyword;
    }
}
