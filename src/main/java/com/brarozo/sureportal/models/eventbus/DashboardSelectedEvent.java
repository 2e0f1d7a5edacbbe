/*
 * Pairs a selection flag with a module code; both fields stay public and writable after
 * construction.
 */
package com.brarozo.sureportal.models.eventbus;

public class DashboardSelectedEvent {
    public boolean isSelected;
    public String moduleCode;

    public DashboardSelectedEvent(boolean isSelected, String moduleCode) {
        this.isSelected = isSelected;
        this.moduleCode = moduleCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    /**
     * This method shares its name with the public boolean field and returns that field's current
     * value.
     */
    public boolean isSelected() {
        return isSelected;
    }
}
