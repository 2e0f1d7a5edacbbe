/*
 * Holds a Url, a permission string, a list of shared users and a message, all set once by the
 * constructor.
 */
package com.brarozo.sureportal.models.telnelix;

import java.util.ArrayList;

public class ShareDocumentRequest {
    public String Url;
    public String Permission;
    public ArrayList<String> SharedUsers;
    public String Message;

    public ShareDocumentRequest(String url, String permission, ArrayList<String> sharedUsers, String message) {
        this.Url = url;
        this.Permission = permission;
        // The list reference is stored as passed, not copied.
        this.SharedUsers = sharedUsers;
        this.Message = message;
    }
}
