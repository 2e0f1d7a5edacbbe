/*
 * Adds a ParentId to the paged search parameters, written under the JSON key "ParentId".
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class SearchOrgChartModel extends SearchBaseModel {
    @SerializedName("ParentId")
    public String ParentId;

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }
}
