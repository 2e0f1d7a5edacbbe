/*
 * A CatalogueModel subtype that adds no fields or methods.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

public class ActionModel extends CatalogueModel {
}
