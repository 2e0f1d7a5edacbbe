/*
 * Carries the three strings for a tree-filter request: a parent id, a filter code and a delegate
 * user. The constructor sets all three in that order, and since every parameter is a String,
 * swapped arguments compile silently.
 */
package com.brarozo.sureportal.models.home;

public class TreeFilterRequestModel {
    public String parentID;
    public String treeFilterCode;
    public String userDelegate;

    public TreeFilterRequestModel(String parentID, String treeFilterCode, String userDelegate) {
        this.parentID = parentID;
        this.treeFilterCode = treeFilterCode;
        this.userDelegate = userDelegate;
    }

    public String getParentID() {
        return parentID;
    }

    public String getTreeFilterCode() {
        return treeFilterCode;
    }

    public String getUserDelegate() {
        return userDelegate;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setTreeFilterCode(String treeFilterCode) {
        this.treeFilterCode = treeFilterCode;
    }

    public void setUserDelegate(String userDelegate) {
        this.userDelegate = userDelegate;
    }
}
