/*
 * A leave type, as a CatalogueModel with no added fields or behaviour.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

public class LeaveTypeModel extends CatalogueModel {
}
