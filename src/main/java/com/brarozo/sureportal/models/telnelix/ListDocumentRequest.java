/*
 * Wraps one Url string, set by the constructor.
 */
package com.brarozo.sureportal.models.telnelix;

public class ListDocumentRequest {
    public String Url;

    public ListDocumentRequest(String url) {
        Url = url;
    }
}
