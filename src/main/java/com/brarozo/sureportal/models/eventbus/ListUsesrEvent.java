package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;

import java.util.ArrayList;

/**
 * Wraps a list of user filter items, keeping the caller's list reference without copying it.
 */
public class ListUsesrEvent {
    public ArrayList<ItemFilterAssignUserModel> list;

    public ListUsesrEvent(ArrayList<ItemFilterAssignUserModel> list) {
        this.list = list;
    }

    public ArrayList<ItemFilterAssignUserModel> getList() {
        return list;
    }
}
