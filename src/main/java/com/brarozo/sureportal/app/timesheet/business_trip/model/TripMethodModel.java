package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

/**
 * Hình thức công tác
 */

public class TripMethodModel extends CatalogueModel {
}
