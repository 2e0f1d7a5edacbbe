/*
 * Carries one int UnitID, given at construction and changeable through setUnitID.
 */
package com.brarozo.sureportal.models.stationery;

public class GetProductByTypeRequest {
    public int UnitID;

    public GetProductByTypeRequest(int unitID) {
        UnitID = unitID;
    }

    public int getUnitID() {
        return UnitID;
    }

    public void setUnitID(int unitID) {
        UnitID = unitID;
    }
}
