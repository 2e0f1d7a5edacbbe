/*
 * Describes one workflow by its ID and title together with its list of steps, each a
 * StepsWorlflowStationeryModel; it is a plain holder whose setters store what they get, list
 * included.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class WorkflowStationeryModel {
    public String ID;
    public List<StepsWorlflowStationeryModel> Steps;
    public String Title;

    public String getID() {
        return ID;
    }

    public List<StepsWorlflowStationeryModel> getSteps() {
        return Steps;
    }

    public String getTitle() {
        return Title;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSteps(List<StepsWorlflowStationeryModel> steps) {
        Steps = steps;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
