/*
 * Holds one page of filtered project results: the matching ItemTaskModel items, a PageTaskModel
 * describing the page, and a list of extra strings.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetProjectWithFilterPagingModel {
    /**
     * All three fields start null until they are set, and the setters store the given references
     * directly rather than copies.
     */
    public List<String> AdditionalInformation;
    public List<ItemTaskModel> Items;
    public PageTaskModel Page;

    public List<String> getAdditionalInformation() {
        return AdditionalInformation;
    }

    public List<ItemTaskModel> getItems() {
        return Items;
    }

    public PageTaskModel getPage() {
        return Page;
    }

    public void setAdditionalInformation(List<String> additionalInformation) {
        AdditionalInformation = additionalInformation;
    }

    public void setItems(List<ItemTaskModel> items) {
        Items = items;
    }

    public void setPage(PageTaskModel page) {
        Page = page;
    }
}
