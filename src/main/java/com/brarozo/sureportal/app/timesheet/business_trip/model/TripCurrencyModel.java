/*
 * Currency catalogue entry; adds nothing to the inherited CatalogueModel fields.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.model;

import com.brarozo.sureportal.app.timesheet.common.model.CatalogueModel;

public class TripCurrencyModel extends CatalogueModel {
}
