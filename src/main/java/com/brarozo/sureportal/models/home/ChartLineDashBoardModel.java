/*
 * Plain holder of four string values with getters and setters and no logic or checks. Unlike
 * ChartCountDashBoardModel, its ID is a string and may be null.
 */
package com.brarozo.sureportal.models.home;

public class ChartLineDashBoardModel {
    public String Data;
    public String ID;
    public String Label;
    public String Type;

    public String getData() {
        return Data;
    }

    public String getID() {
        return ID;
    }

    public String getLabel() {
        return Label;
    }

    public String getType() {
        return Type;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setType(String type) {
        Type = type;
    }
}
