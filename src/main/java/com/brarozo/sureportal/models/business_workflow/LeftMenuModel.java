/*
 * Holds a menu entry with an Id and a Name. Children is typed Object, so nothing here fixes its
 * shape, and callers must check its type or cast it before use.
 */
package com.brarozo.sureportal.models.business_workflow;

public class LeftMenuModel {
    public String Id;
    public String Name;
    public Object Children;

    public Object getChildren() {
        return Children;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setChildren(Object children) {
        Children = children;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
