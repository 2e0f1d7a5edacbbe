/*
 * Describes one attachment of a workflow task by display name, path and unique name, held in three
 * public strings with matching getters and setters and no checks.
 */
package com.brarozo.sureportal.models.business_workflow;

/**
 * Data of WorkflowTaskAttachmentsModel
 */
public class WorkflowTaskAttachmentsModel {
    public String Name;
    public String Path;
    public String UniqueName;


    public String getName() {
        return Name;
    }

    public String getPath() {
        return Path;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setUniqueName(String uniqueName) {
        UniqueName = uniqueName;
    }
}
