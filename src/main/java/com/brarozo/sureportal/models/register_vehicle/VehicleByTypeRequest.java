/*
 * Carries an ID together with a department ID, both given to the only constructor.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleByTypeRequest {
    public VehicleByTypeRequest(String ID, String departmentID) {
        this.ID = ID;
        DepartmentID = departmentID;
    }

    public String ID;
    public String DepartmentID;
}
