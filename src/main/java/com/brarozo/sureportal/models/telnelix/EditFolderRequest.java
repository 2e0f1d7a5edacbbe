/*
 * Holds a Url plus a current and a new name, all set once by the constructor.
 */
package com.brarozo.sureportal.models.telnelix;

public class EditFolderRequest {
    public String Url;
    public String CurrentName;
    public String NewName;

    public EditFolderRequest(String currentName, String newName, String url) {
        this.CurrentName = currentName;
        this.NewName = newName;
        this.Url = url;
    }
}
