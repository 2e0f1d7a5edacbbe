/*
 * Holds a title, a module code and an integer sum, all set once by the constructor. Afterwards
 * they can only be read through getters, since there are no setters, though the fields stay
 * public.
 */
package com.brarozo.sureportal.models.home;

public class NotificationModule {
    public int sum;
    public String Title;
    public String ModuleCode;

    public String getModuleCode() {
        return ModuleCode;
    }

    public int getSum() {
        return sum;
    }

    public String getTitle() {
        return Title;
    }

    public NotificationModule(String title, String moduleCode, int sum) {
        Title = title;
        ModuleCode = moduleCode;
        this.sum = sum;
    }
}
