/*
 * Holds the current user's Title and UserID, together with the lists of regions and departments
 * attached to that user. Each field is public and also has a get/set pair.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class CurrentUserStationeryModel {

    public String Title;
    public String UserID;
    /**
     * Regions and Departments are null until set, so callers should check for null before
     * iterating.
     */
    public List<RegionStationeryModel> Regions;
    public List<DepartmentStationeryModel> Departments;

    public List<DepartmentStationeryModel> getDepartments() {
        return Departments;
    }

    public List<RegionStationeryModel> getRegions() {
        return Regions;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDepartments(List<DepartmentStationeryModel> departments) {
        Departments = departments;
    }

    public void setRegions(List<RegionStationeryModel> regions) {
        Regions = regions;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
