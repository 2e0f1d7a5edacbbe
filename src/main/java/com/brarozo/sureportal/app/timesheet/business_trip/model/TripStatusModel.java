package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

/**
 * trip status
 */

public class TripStatusModel extends CatalogueModel {

}
