/*
 * Body for TimeSheetApi.getUserByOrgId: SearchBaseModel with nothing added.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;

public class SearchUserModel extends SearchBaseModel {
}
