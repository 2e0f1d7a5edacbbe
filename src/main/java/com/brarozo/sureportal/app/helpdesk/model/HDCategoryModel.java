/*
 * Extends CatalogueModel with one ParentID string; nothing here checks that it names an existing
 * category.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

public class HDCategoryModel extends CatalogueModel
{
    public String getParentID()
    {
        return ParentID;
    }

    public void setParentID(String parentID)
    {
        ParentID = parentID;
    }

    public String ParentID;

}
