/*
 * Names a provider by ID and title, both strings. It is nested in both price-list rows and
 * per-product price entries.
 */
package com.brarozo.sureportal.models.stationery;

public class ProviderStationeryModel {
    public String ProviderID;
    public String Title;

    public String getProviderID() {
        return ProviderID;
    }

    public String getTitle() {
        return Title;
    }

    public void setProviderID(String providerID) {
        ProviderID = providerID;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
