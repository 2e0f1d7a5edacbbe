package com.brarozo.sureportal.models.business_workflow;

/**
 * A department that owns document books (the first entry may be the "all" option).
 */
public class DepartmentsHasBooksWithAllOptionModel {
    public String Id;
    public String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
