/*
 * Holds one product type as an ID, code, title and active flag. IsActive defaults to false, and
 * its getter isIsActive lets bean-style mappers see a property named IsActive.
 */
package com.brarozo.sureportal.models.stationery;

public class ProductTypeModel {
    public String Code;
    public String ID;
    public boolean IsActive;
    public String Title;

    public String getCode() {
        return Code;
    }

    public String getID() {
        return ID;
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

    public void setTitle(String title) {
        Title = title;
    }
}
