/*
 * Holds a category name and a url string, both public and unchecked.
 */
package com.brarozo.sureportal.models.eventbus;

public class RenviVelEvent {
    public String CatelogyName;
    public String Url;

    public RenviVelEvent(String catelogyName, String url) {
        CatelogyName = catelogyName;
        Url = url;
    }

    public String getCatelogyName() {
        return CatelogyName;
    }

    public String getUrl() {
        return Url;
    }
}
