package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.task.GetTaskItemModel;

/**
 * Pairs a task item model with a position, and both fields stay public and writable.
 */
public class ItemTaskEvent {
    public GetTaskItemModel getTaskItemModel;
    /**
     * Boxed Integer, so it may be null; unboxing a null into an int throws a NullPointerException.
     */
    public Integer position;

    public ItemTaskEvent(GetTaskItemModel getTaskItemModel, Integer position) {
        this.getTaskItemModel = getTaskItemModel;
        this.position = position;
    }

    public GetTaskItemModel getGetTaskItemModel() {
        return getTaskItemModel;
    }

    public Integer getPosition() {
        return position;
    }
}
