/*
 * Names a region by ID and title, both strings. The public fields can be read directly or through
 * the getters.
 */
package com.brarozo.sureportal.models.stationery;

public class RegionStationeryModel {
    public String RegionID;
    public String Title;

    public String getRegionID() {
        return RegionID;
    }

    public String getTitle() {
        return Title;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
