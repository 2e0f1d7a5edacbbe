/*
 * Gson-mapped holder for a workflow: its name, its description and the WorkFlowDetailModel steps
 * in the order they were received, all exposed through plain getters and setters.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkFlowInfoModel extends BaseModel {

	@SerializedName("Name")
	public String Name;

	@SerializedName("Description")
	public String Description;

	/**
	 * Matched by field name because it has no SerializedName. It starts empty, and the getter
	 * hands out this same instance.
	 */
	public List<WorkFlowDetailModel> TSWorkFlowDetail = new ArrayList<>();

	public String getDescription() {
		return Description;
	}

	public String getName() {
		return Name;
	}

	public List<WorkFlowDetailModel> getTSWorkFlowDetail() {
		return TSWorkFlowDetail;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setTSWorkFlowDetail(List<WorkFlowDetailModel> TSWorkFlowDetail) {
		this.TSWorkFlowDetail = TSWorkFlowDetail;
	}
}
