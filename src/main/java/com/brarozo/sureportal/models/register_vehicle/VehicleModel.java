/*
 * A plain mutable holder for a vehicle's identifier, name and description, with getter and setter
 * pairs over public fields. Unlike VehicleLocation or VehicleCategory, it has no Parcelable
 * support.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class VehicleModel {

    public String IdVehicle;
    public String VehicleName;
    public String Description;


    public String getDescription() {
        return Description;
    }

    public String getIdVehicle() {
        return IdVehicle;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setIdVehicle(String idVehicle) {
        IdVehicle = idVehicle;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }
}
