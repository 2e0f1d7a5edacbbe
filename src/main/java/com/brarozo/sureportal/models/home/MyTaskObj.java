/*
 * Groups a count, a list of MyTaskModel items, a module code and a position, with getters and
 * setters over public fields.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class MyTaskObj {
    /**
     * Stored separately from Items; nothing here keeps it equal to the list's size.
     */
    public int Count;
    public List<MyTaskModel> Items;
    public String ModuleCode;
    public int position;

    public int getCount() {
        return Count;
    }

    public List<MyTaskModel> getItems() {
        return Items;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public int getPosition() {
        return position;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setItems(List<MyTaskModel> items) {
        Items = items;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
