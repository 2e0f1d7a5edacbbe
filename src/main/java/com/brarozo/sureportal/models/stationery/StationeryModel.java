/*
 * Describes a stationery entry with its code, title, active flag and products. It sits at the top
 * of a nesting that runs from entry to product to price-list row to provider.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class StationeryModel {
    public String Code;
    public String ID;
    public boolean IsActive;
    /**
     * Null until set or deserialized; each product in turn carries its own price list.
     */
    public List<ProductStationeryModel> Products;
    public String Title;

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
    }

    public List<ProductStationeryModel> getProducts() {
        return Products;
    }

    public String getTitle() {
        return Title;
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

    public void setProducts(List<ProductStationeryModel> products) {
        Products = products;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
