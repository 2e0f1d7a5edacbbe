/*
 * Wraps a list of UpdateResourceModel entries. The constructor keeps the caller's ArrayList
 * reference rather than a copy, so later changes to that list show up here.
 */
package com.brarozo.sureportal.models.home;

import java.util.ArrayList;

public class UpdateResourceRequest {
    public ArrayList<UpdateResourceModel> resources;

    public UpdateResourceRequest(ArrayList<UpdateResourceModel> resources) {
        this.resources = resources;
    }

    public ArrayList<UpdateResourceModel> getResources() {
        return resources;
    }

    public void setResources(ArrayList<UpdateResourceModel> resources) {
        this.resources = resources;
    }
}
