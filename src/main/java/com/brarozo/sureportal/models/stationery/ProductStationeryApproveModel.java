/*
 * Pairs a product ID with the number approved for it, both as strings. The class's only
 * constructor needs both values, so every instance starts with them filled in.
 */
package com.brarozo.sureportal.models.stationery;

public class ProductStationeryApproveModel {
    public String ID;
    public String NumApproved;

    public ProductStationeryApproveModel(String ID, String numApproved) {
        this.ID = ID;
        NumApproved = numApproved;
    }

    public String getID() {
        return ID;
    }

    public String getNumApproved() {
        return NumApproved;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNumApproved(String numApproved) {
        NumApproved = numApproved;
    }
}
