/*
 * Bundles a vehicle type ID, a department ID and a from/to date pair into one request object, all
 * kept as strings and set together by the constructor.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class CheckVehicleRequest {
    public String VehicleTypeID;
    public String DepartmentID;
    public String FromDate;
    public String ToDate;

    public CheckVehicleRequest(String vehicleTypeID, String departmentID, String fromDate, String toDate) {
        VehicleTypeID = vehicleTypeID;
        DepartmentID = departmentID;
        FromDate = fromDate;
        ToDate = toDate;
    }
}
