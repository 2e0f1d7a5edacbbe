/*
 * Describes a product as listed under a product type. Its type, region and unit are held as nested
 * OrgChartStationeryModel objects, whereas ProductStationeryModel uses plain strings for region
 * and unit.
 */
package com.brarozo.sureportal.models.stationery;

public class ProductByTypeModel {
    public String Code;
    public String ID;
    /**
     * Defaults to false when never set. Its getter is named isIsActive, which bean-style mappers
     * read as a property called IsActive.
     */
    public boolean IsActive;
    public String Picture;
    /**
     * ProductType, Region and Unit stay null unless set, so read them only after a null check.
     */
    public OrgChartStationeryModel ProductType;
    public OrgChartStationeryModel Region;
    public String Title;
    public OrgChartStationeryModel Unit;

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
    }

    public String getPicture() {
        return Picture;
    }

    public OrgChartStationeryModel getProductType() {
        return ProductType;
    }

    public OrgChartStationeryModel getRegion() {
        return Region;
    }

    public String getTitle() {
        return Title;
    }

    public OrgChartStationeryModel getUnit() {
        return Unit;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setProductType(OrgChartStationeryModel productType) {
        ProductType = productType;
    }

    public void setRegion(OrgChartStationeryModel region) {
        Region = region;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUnit(OrgChartStationeryModel unit) {
        Unit = unit;
    }
}
