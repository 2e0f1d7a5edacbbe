package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

/**
 * Địa điểm công tác
 */

public class TripLocationModel extends CatalogueModel {
}
