/*
 * A time shift, as a CatalogueModel with no added fields or behaviour.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

public class ShiftModel extends CatalogueModel {
}
