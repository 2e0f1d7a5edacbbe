/*
 * Holds a file name, a list name and paging info, set by the constructor.
 */
package com.brarozo.sureportal.models.telnelix;

public class SearchRenviVelRequest {
    public String FileName;
    public String ListName;
    public String PagingInfo;

    /**
     * pagingInfo is the second argument and listName the third.
     */
    public SearchRenviVelRequest(String fileName, String pagingInfo, String listName) {
        this.FileName = fileName;
        this.ListName = listName;
        this.PagingInfo = pagingInfo;

    }
}
