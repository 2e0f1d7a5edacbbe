/*
 * Bundles the ids of projects to move and the ids of target folders into one request object.
 */
package com.brarozo.sureportal.models.task;

import java.util.ArrayList;

public class MoveProjectToFolderRequest {
    public ArrayList<String> FolderIds;
    public ArrayList<String> ProjectIds;

    /**
     * Parameters come projects first and folders second, the reverse of the field order; swapping
     * the arguments at a call site still compiles but inverts the meaning. Both lists are kept by
     * reference, not copied.
     */
    public MoveProjectToFolderRequest(ArrayList<String> projectIds, ArrayList<String> folderIds) {
        FolderIds = folderIds;
        ProjectIds = projectIds;
    }

    public ArrayList<String> getFolderIds() {
        return FolderIds;
    }

    public ArrayList<String> getProjectIds() {
        return ProjectIds;
    }

    public void setFolderIds(ArrayList<String> folderIds) {
        FolderIds = folderIds;
    }

    public void setProjectIds(ArrayList<String> projectIds) {
        ProjectIds = projectIds;
    }
}
