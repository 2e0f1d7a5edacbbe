/*
 * Carries the filters for a vehicle report query: a time range, location, vehicle type, department
 * and status, all as strings set once by the constructor.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleReportRequest {

    public String StartTime;
    public String EndTime;
    public String LocationId;
    public String VehicleTypeId;
    public String DepartmentId;
    public String Status;

    public VehicleReportRequest(String startTime, String endTime, String locationId, String vehicleTypeId, String departmentId, String status) {
        StartTime = startTime;
        EndTime = endTime;
        LocationId = locationId;
        VehicleTypeId = vehicleTypeId;
        DepartmentId = departmentId;
        Status = status;
    }
}
