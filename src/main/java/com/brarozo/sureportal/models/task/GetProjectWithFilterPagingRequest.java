/*
 * Carries the search parameters for a filtered, paged project query: the keyword, the page number
 * and size, the sort order and the status values. The values can be passed all at once through the
 * five-argument constructor, or set one by one after using the empty constructor.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetProjectWithFilterPagingRequest {
    /*Đoạn từ khoá cần tìm*/
    public String KeyWord;
    /**
     * Page and PageSize are strings rather than numbers, so no numeric or range check happens
     * here. A value such as "0" or "abc" is stored exactly as given.
     */
    public String Page;/*Số trang*/
    public String PageSize;/*Số bản ghi*/
    public String OrderBy;/*Sắp xếp*/
    public List<String> ParamValues;/*status param*/

    /**
     * The empty constructor leaves every field null, so a caller that uses it must set each value
     * it needs through the setters.
     */
    public GetProjectWithFilterPagingRequest() {
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public String getPage() {
        return Page;
    }

    public String getPageSize() {
        return PageSize;
    }

    public List<String> getParamValues() {
        return ParamValues;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    public void setPage(String page) {
        Page = page;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public void setParamValues(List<String> paramValues) {
        ParamValues = paramValues;
    }

    /**
     * Assigns all five fields in one step. ParamValues keeps the caller's list reference, so
     * changes made to that list after construction show in the request.
     */
    public GetProjectWithFilterPagingRequest(String keyWord, String page, String pageSize, String orderBy, List<String> paramValues) {
        KeyWord = keyWord;
        Page = page;
        PageSize = pageSize;
        OrderBy = orderBy;
        ParamValues = paramValues;
    }
}
