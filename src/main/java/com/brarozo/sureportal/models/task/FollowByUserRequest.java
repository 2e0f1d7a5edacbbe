/*
 * Carries a single project ID, set through the constructor and changeable with setProjectId; there
 * is no no-argument constructor.
 */
package com.brarozo.sureportal.models.task;

public class FollowByUserRequest {
    public String ProjectId;

    public FollowByUserRequest(String projectId) {
        ProjectId = projectId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }
}
