/*
 * Holds helpdesk issue search criteria (a creation date range, a keyword and a category ID) on top
 * of the shared search fields inherited from SearchBaseModel. Each value is both a public field
 * and a getter/setter pair, and nothing here checks the values, for example that FromDate precedes
 * ToDate.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;

import java.util.Date;

public class SearchHDIssueModel extends SearchBaseModel{
    /**
     * Thời gian tạo nhiệm vụ từ
     */
    public Date FromDate;

    /**
     * Thời gian tạo nhiệm vụ đến
     */
    public Date ToDate;

    /**
     * Key word search
     */
    public String KeyWord;

    /**
     * Danh mục công việc
     */
    public String CategoryID;

    public SearchHDIssueModel() {
    }

    public String getCategoryID() {
        return CategoryID;
    }


    public Date getFromDate() {
        return FromDate;
    }


    public String getKeyWord() {
        return KeyWord;
    }


    public Date getToDate() {
        return ToDate;
    }


    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field.
     */
    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setFromDate(Date fromDate) {
        FromDate = fromDate;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public void setToDate(Date toDate) {
        ToDate = toDate;
    }
}
