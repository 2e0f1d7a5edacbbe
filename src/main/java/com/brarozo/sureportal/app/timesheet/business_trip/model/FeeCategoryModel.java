package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

/**
 * Loại chi phí
 */

public class FeeCategoryModel extends CatalogueModel {

}
