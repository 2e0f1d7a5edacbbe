package com.brarozo.sureportal.models.home;

/**
 * Body of GetListChartCountDashBoard: the module whose counts the pie chart shows.
 */
public class ListChartCountDashBoardRequestModel {
    public String ModuleCode;

    public ListChartCountDashBoardRequestModel(String moduleCode) {
        this.ModuleCode = moduleCode;
    }

    public String getModuleCode() {
        return ModuleCode;
    }
}
