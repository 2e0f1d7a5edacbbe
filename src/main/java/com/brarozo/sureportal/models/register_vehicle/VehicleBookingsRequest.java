/*
 * Holds the filters for a bookings query: a from date and a to date as strings, a location ID, a
 * vehicle ID and a numeric status. All are set through the single constructor and stored in public
 * fields.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleBookingsRequest {
    public VehicleBookingsRequest(String fromDate, String toDate, String locationID, String vehicleID, int status) {
        FromDate = fromDate;
        ToDate = toDate;
        LocationID = locationID;
        VehicleID = vehicleID;
        this.Status = status;
    }

    public String FromDate;
    public String ToDate;
    public String LocationID;
    public String VehicleID;
    public int Status ;
}
