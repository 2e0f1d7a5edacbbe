/*
 * Holds one row of a vehicle report as plain strings, including kilometre and cost values kept as
 * text; VehicleReportParseModel copies these into its own display fields.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleReport {

    public String ID;
    public String Vehicle;
    public String Driver;
    public String Title;
    public String Author;
    public String Departure;
    public String Destination;
    public String VehicleBrand;
    public String VehicleType;
    /**
     * KMEnd and Cost are strings and may be null or empty; VehicleReportParseModel replaces both
     * cases with "0".
     */
    public String KMEnd;
    public String StartTime;
    public String EndTime;
    public String Cost;
    public String ColorStatus;

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getID() {
        return ID;
    }

    public String getVehicle() {
        return Vehicle;
    }

    public String getDriver() {
        return Driver;
    }

    public String getTitle() {
        return Title;
    }

    public String getAuthor() {
        return Author;
    }

    public String getDeparture() {
        return Departure;
    }

    public String getDestination() {
        return Destination;
    }

    /**
     * Returns VehicleBrand; the getter name differs from the field name.
     */
    public String getBrand() {
        return VehicleBrand;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public String getKMEnd() {
        return KMEnd;
    }

    public String getCost() {
        return Cost;
    }
}
