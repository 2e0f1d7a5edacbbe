/*
 * Request with three int values, Filter, RegionID and page, used for listing registrations.
 */
package com.brarozo.sureportal.models.stationery;

public class GetRegistrationStationeryRequest {
    public int Filter;
    public int RegionID;
    public int page;

    /**
     * All three parameters are int, so passing them in the wrong order compiles without error. The
     * order is filter, then regionID, then page.
     */
    public GetRegistrationStationeryRequest(int filter, int regionID, int page) {
        Filter = filter;
        RegionID = regionID;
        this.page = page;
    }

    public int getFilter() {
        return Filter;
    }

    public int getPage() {
        return page;
    }

    public int getRegionID() {
        return RegionID;
    }

    public void setFilter(int filter) {
        Filter = filter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRegionID(int regionID) {
        RegionID = regionID;
    }
}
