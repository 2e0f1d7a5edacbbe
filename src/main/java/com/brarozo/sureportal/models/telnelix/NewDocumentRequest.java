/*
 * The constructor takes only Page, so PageSize stays 0 until it is assigned.
 */
package com.brarozo.sureportal.models.telnelix;

public class NewDocumentRequest {
    public int Page;
    public int PageSize;

    public NewDocumentRequest(int page) {
        Page = page;
    }

}
