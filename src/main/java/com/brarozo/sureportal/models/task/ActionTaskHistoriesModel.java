package com.brarozo.sureportal.models.task;

/**
 * The action of one task history entry (TaskHistoriesModel.Action): its id and the name shown as
 * the entry's status. Same JSON shape as taskv2.ActionModel.
 */
public class ActionTaskHistoriesModel {
    public int Id;
    public String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
