/*
 * Adds nothing to CatalogueModel; it only gives the catalogue a help desk type name.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

public class HDCatalogueModel extends CatalogueModel {
}
