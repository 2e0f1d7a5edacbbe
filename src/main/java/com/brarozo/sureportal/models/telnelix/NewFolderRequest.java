/*
 * Holds a folder Name and a Url, passed to the constructor with the name first.
 */
package com.brarozo.sureportal.models.telnelix;

public class NewFolderRequest {
    public String Url;
    public String Name;

    public NewFolderRequest(String name, String url) {
        this.Name = name;
        this.Url = url;
    }
}
