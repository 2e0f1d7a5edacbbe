package com.brarozo.sureportal.models.home;

/**
 * Body of GetListChartLineDashBoard: the module whose counts the line chart shows.
 */
public class ListChartLineDashBoardRequestModel {
    public String ModuleCode;

    public ListChartLineDashBoardRequestModel(String moduleCode) {
        this.ModuleCode = moduleCode;
    }

    public String getModuleCode() {
        return ModuleCode;
    }
}
