package com.brarozo.sureportal.models.business_workflow;

/**
 * A document set (group) offered on the register form.
 */
public class GetDocumentSetModel {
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
