/*
 * Groups a named list of ItemModel entries with a PageModel. The accessors store and return the
 * same list object, so changes made through getItems are visible to every holder.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class DataModel {
    public List<ItemModel> Items;
    public String Name;
    public PageModel Page;

    public List<ItemModel> getItems() {
        return Items;
    }

    public String getName() {
        return Name;
    }

    public PageModel getPage() {
        return Page;
    }

    public void setItems(List<ItemModel> items) {
        Items = items;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPage(PageModel page) {
        Page = page;
    }
}
