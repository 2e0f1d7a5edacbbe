/*
 * Holds the project id sent as a request body; the constructor and the setter both write the same
 * public field.
 */
package com.brarozo.sureportal.models.task;

public class GetListAppraiseByUserRequest {
    public String ProjectId;

    public GetListAppraiseByUserRequest(String projectId) {
        ProjectId = projectId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }
}
