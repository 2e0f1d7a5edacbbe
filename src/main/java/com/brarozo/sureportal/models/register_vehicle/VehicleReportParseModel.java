/*
 * Turns a VehicleReport into the field layout used for bookings, with author as Name, driver as
 * NameDriver and vehicle as NumberVehicle, and fills defaults for missing numbers. A second
 * constructor builds an instance holding only CommonDate, and the isEmpty flag can mark instances
 * through setEmpty. Values are copied once at construction, so later reassignments in the report
 * do not reach this object.
 */
package com.brarozo.sureportal.models.register_vehicle;

import android.text.TextUtils;

public class VehicleReportParseModel {
    /**
     * Sets only CommonDate; every other field stays null and isEmpty stays false.
     */
    public VehicleReportParseModel(String commonDate) {
        CommonDate = commonDate;
    }

    public String CommonDate;
    public String ID;
    public String FromDate;
    public String ToDate;
    public String Title;
    /**
     * Status and JobTitle are not filled by the report constructor and stay null unless a setter
     * is called.
     */
    public Integer Status;
    public String ColorStatus;
    public String Name;
    public String JobTitle;
    public String NameDriver;
    public String NumberVehicle;
    public String Branch;
    public String LastKm;
    public String Cost;
    public String FromLocation;
    public String ToLocation;
    public String VehicleType;

    public boolean isEmpty;

    public VehicleReportParseModel() {
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public String getID() {
        return ID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getNameDriver() {
        return NameDriver;
    }

    public void setNameDriver(String nameDriver) {
        NameDriver = nameDriver;
    }

    public String getNumberVehicle() {
        return NumberVehicle;
    }

    public void setNumberVehicle(String numberVehicle) {
        NumberVehicle = numberVehicle;
    }

    public String getBranch() {
        return Branch;
    }

    public String getLastKm() {
        return LastKm;
    }

    public String getCost() {
        return Cost;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public String getCommonDate() {
        return CommonDate;
    }

    public VehicleReportParseModel(VehicleReport vehicleReport) {
        this.ID = vehicleReport.getID();
        // Start and end times become FromDate and ToDate unchanged, as text.
        this.FromDate = vehicleReport.getStartTime();
        this.ToDate = vehicleReport.getEndTime();
        this.Title = vehicleReport.getTitle();
        this.Name = vehicleReport.getAuthor();
        this.NameDriver = vehicleReport.getDriver();
        this.NumberVehicle = vehicleReport.getVehicle();
        this.ColorStatus = vehicleReport.getColorStatus();
        // Branch is an empty string when the report has no vehicle; otherwise it is the report's
        // brand, which may itself be null.
        this.Branch = vehicleReport.getVehicle() ==null ? "" : vehicleReport.getBrand();
        // TextUtils.isEmpty is true for null and for "", so a missing kilometre reading or cost
        // becomes "0"; for example, KMEnd "" gives LastKm "0", while "1250" is kept.
        this.LastKm = TextUtils.isEmpty(vehicleReport.getKMEnd()) ?"0" : vehicleReport.getKMEnd();
        this.Cost = TextUtils.isEmpty(vehicleReport.getCost()) ?"0" : vehicleReport.getCost();
        this.FromLocation = vehicleReport.getDeparture();
        this.ToLocation = vehicleReport.getDestination();
        this.VehicleType = vehicleReport.getVehicleType();
    }
}
