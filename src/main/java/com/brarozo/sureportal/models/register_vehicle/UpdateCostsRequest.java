/*
 * Carries a list of UpdateCostModel entries in a lowercase field named data, set through setData;
 * the list is stored by reference, not copied.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class UpdateCostsRequest {
    public ArrayList<UpdateCostModel> data;

    public ArrayList<UpdateCostModel> getData() {
        return data;
    }

    public void setData(ArrayList<UpdateCostModel> data) {
        this.data = data;
    }
}
