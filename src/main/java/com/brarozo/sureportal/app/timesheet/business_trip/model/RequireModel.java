/*
 * A require catalogue entry: the shared CatalogueModel fields plus a RequireType string.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;
import com.google.gson.annotations.SerializedName;

/**
 * Yêu cầu khác
 */

public class RequireModel  extends CatalogueModel {

    /**
     * Serialized under the key RequireType as a free-form string; nothing here limits its values.
     */
    @SerializedName("RequireType")
    public String RequireType;

    public String getRequireType() {
        return RequireType;
    }

    public void setRequireType(String requireType) {
        RequireType = requireType;
    }
}
