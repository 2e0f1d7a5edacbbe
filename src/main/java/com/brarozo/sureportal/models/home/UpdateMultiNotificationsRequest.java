/*
 * Bundles two lists of strings, item ids and item types, for a request that updates several
 * notifications at once. The constructor stores the list references as given, and nothing here
 * checks the lists or relates them to each other.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class UpdateMultiNotificationsRequest {
    public List<String> itemIDs;
    public List<String> itemTypes;

    public UpdateMultiNotificationsRequest(List<String> itemIDs, List<String> itemTypes) {
        this.itemIDs = itemIDs;
        this.itemTypes = itemTypes;
    }

    public List<String> getItemIDs() {
        return itemIDs;
    }

    public List<String> getItemTypes() {
        return itemTypes;
    }

    public void setItemIDs(List<String> itemIDs) {
        this.itemIDs = itemIDs;
    }

    public void setItemTypes(List<String> itemTypes) {
        this.itemTypes = itemTypes;
    }
}
