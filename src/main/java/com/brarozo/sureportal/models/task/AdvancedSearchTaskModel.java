/*
 * Holds advanced task search results: a list of ItemAdvancedSearchTaskModel items, a PageTaskModel
 * under Page, and a list of additional strings. Each list and the page object are stored and
 * returned by reference, so callers share them rather than receive copies.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class AdvancedSearchTaskModel {
    public List<String> AdditionalInformation;
    public List<ItemAdvancedSearchTaskModel> Items;
    public PageTaskModel Page;

    public List<String> getAdditionalInformation() {
        return AdditionalInformation;
    }

    public List<ItemAdvancedSearchTaskModel> getItems() {
        return Items;
    }

    public PageTaskModel getPage() {
        return Page;
    }

    public void setAdditionalInformation(List<String> additionalInformation) {
        AdditionalInformation = additionalInformation;
    }

    public void setItems(List<ItemAdvancedSearchTaskModel> items) {
        Items = items;
    }

    public void setPage(PageTaskModel page) {
        Page = page;
    }
}
