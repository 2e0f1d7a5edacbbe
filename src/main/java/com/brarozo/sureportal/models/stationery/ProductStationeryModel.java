/*
 * Describes a stationery product with its code, picture, region and unit as strings and a list of
 * price-list rows, each carrying one provider. It is the element type of StationeryModel's product
 * list.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class ProductStationeryModel {
    public String Code;
    public String ID;
    /**
     * False unless set; it is read through isIsActive.
     */
    public boolean IsActive;
    public String Picture;
    /**
     * Null until set or deserialized. An empty list and a null list are different states, so guard
     * against both before picking a price.
     */
    public List<PriceListStationeryModel> PriceList;
    /**
     * Region and Unit are plain strings here, unlike the nested objects in ProductByTypeModel.
     */
    public String Region;
    public String Title;
    public String Unit;

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
    }

    public String getPicture() {
        return Picture;
    }

    public List<PriceListStationeryModel> getPriceList() {
        return PriceList;
    }

    public String getRegion() {
        return Region;
    }

    public String getTitle() {
        return Title;
    }

    public String getUnit() {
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

    public void setPriceList(List<PriceListStationeryModel> priceList) {
        PriceList = priceList;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }
}
