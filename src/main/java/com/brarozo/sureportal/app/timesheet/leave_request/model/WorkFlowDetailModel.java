/*
 * Gson-mapped data holder for one step of a workflow. Each annotated field is filled from the JSON
 * key named in its SerializedName, while TSObjectUser carries no annotation and so is matched by
 * its field name under Gson's default naming policy. The getters and setters only read and write
 * the public fields directly. WorkFlowInfoModel keeps a list of these, and the leave request
 * screen hands that list to its workflow tab.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkFlowDetailModel extends BaseModel {
	@SerializedName("ClassCode")
	public String ClassCode;

	@SerializedName("Name")
	public String Name;

	@SerializedName("Note")
	public String Note;

	@SerializedName("ObjectTypeID")
	public String ObjectTypeID;

	/**
	 * The accessor pair for this flag is isOvertime and setOvertime, without the field's "Is"
	 * prefix. An absent JSON key leaves it false.
	 */
	@SerializedName("IsOvertime")
	public boolean IsOvertime;

	@SerializedName("ProcessAt")
	public String ProcessAt;

	/**
	 * SLA and Step are primitive ints, so a missing key leaves them at 0 instead of null.
	 */
	@SerializedName("SLA")
	public int SLA;

	@SerializedName("Step")
	public int Step;

	@SerializedName("TotalProcessTime")
	public String TotalProcessTime;

	@SerializedName("WorkFlowInfoID")
	public String WorkFlowInfoID;

	@SerializedName("WorkFlowStatusID")
	public String WorkFlowStatusID;

	/**
	 * Starts as an empty list, so getTSObjectUser returns a list rather than null until
	 * setTSObjectUser stores another reference, which may itself be null.
	 */
	public List<ObjectDetailModel> TSObjectUser = new ArrayList<>();

	public String getClassCode() {
		return ClassCode;
	}

	public String getName() {
		return Name;
	}

	public String getNote() {
		return Note;
	}

	public String getObjectTypeID() {
		return ObjectTypeID;
	}

	public String getProcessAt() {
		return ProcessAt;
	}

	public int getSLA() {
		return SLA;
	}

	public int getStep() {
		return Step;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes items changes this model.
	 */
	public List<ObjectDetailModel> getTSObjectUser() {
		return TSObjectUser;
	}

	public String getTotalProcessTime() {
		return TotalProcessTime;
	}

	public String getWorkFlowInfoID() {
		return WorkFlowInfoID;
	}

	public String getWorkFlowStatusID() {
		return WorkFlowStatusID;
	}

	public boolean isOvertime() {
		return IsOvertime;
	}

	public void setClassCode(String classCode) {
		ClassCode = classCode;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setNote(String note) {
		Note = note;
	}

	public void setObjectTypeID(String objectTypeID) {
		ObjectTypeID = objectTypeID;
	}

	public void setOvertime(boolean overtime) {
		IsOvertime = overtime;
	}

	public void setProcessAt(String processAt) {
		ProcessAt = processAt;
	}

	public void setSLA(int SLA) {
		this.SLA = SLA;
	}

	public void setStep(int step) {
		Step = step;
	}

	public void setTSObjectUser(List<ObjectDetailModel> TSObjectUser) {
		this.TSObjectUser = TSObjectUser;
	}

	public void setTotalProcessTime(String totalProcessTime) {
		TotalProcessTime = totalProcessTime;
	}

	public void setWorkFlowInfoID(String workFlowInfoID) {
		WorkFlowInfoID = workFlowInfoID;
	}

	public void setWorkFlowStatusID(String workFlowStatusID) {
		WorkFlowStatusID = workFlowStatusID;
	}
}
