/*
 * Carries one int UnitID, which can only be set through the constructor.
 */
package com.brarozo.sureportal.models.stationery;

public class GetPriceByProductRequest {
    public int UnitID;

    public GetPriceByProductRequest(int unitID) {
        UnitID = unitID;
    }
}
