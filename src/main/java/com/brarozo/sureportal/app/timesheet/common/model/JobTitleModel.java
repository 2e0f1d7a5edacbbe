package com.brarozo.sureportal.app.timesheet.common.model;

//	Kế thừa CatalogueModel
public class JobTitleModel extends CatalogueModel {
}
