/*
 * Holds one chart node on top of the BaseModel fields: a code, a name, a department type code, a
 * child-node flag and the node's users, each read by Gson from a JSON key.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrgChartModel extends BaseModel{
    @SerializedName("Code")
    public String Code;
    @SerializedName("Name")
    public String Name;
    @SerializedName("DepartmentTypeCode")
    public String DepartmentTypeCode;
    /**
     * Child nodes are not stored in this model; only this flag says whether any exist.
     */
    @SerializedName("HasChildNode")
    public boolean HasChildNode;
    @SerializedName("Users")
    public List<UserModel> Users;

    /**
     * Starts Users as an empty list, so a node built here, or read from JSON without a "Users"
     * key, returns an empty list rather than null.
     */
    public OrgChartModel() {
        Users = new ArrayList<>();
    }


    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDepartmentTypeCode() {
        return DepartmentTypeCode;
    }

    public void setDepartmentTypeCode(String departmentTypeCode) {
        DepartmentTypeCode = departmentTypeCode;
    }

    public boolean isHasChildNode() {
        return HasChildNode;
    }

    public void setHasChildNode(boolean hasChildNode) {
        HasChildNode = hasChildNode;
    }

    public List<UserModel> getUsers() {
        return Users;
    }

    public void setUsers(List<UserModel> users) {
        Users = users;
    }
}
