package com.brarozo.sureportal.models.business_workflow;

/**
 * One area marked for signing: page, top-left corner in page pixels and what goes there.
 */
public class GetSignAreasModel {
    public String SignerId;
    public int Page;
    public int CoordinateX;
    public int CoordinateY;
    public boolean HasSignature;
    public boolean HasStamp;
    public boolean HasInformation;

    public String getSignerId() {
        return SignerId;
    }

    public int getPage() {
        return Page;
    }

    public int getCoordinateX() {
        return CoordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public boolean isHasSignature() {
        return HasSignature;
    }

    public boolean isHasStamp() {
        return HasStamp;
    }

    public boolean isHasInformation() {
        return HasInformation;
    }

    public void setSignerId(String signerId) {
        SignerId = signerId;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setCoordinateX(int coordinateX) {
        CoordinateX = coordinateX;
    }

    public void setCoordinateY(int coordinateY) {
        CoordinateY = coordinateY;
    }

    public void setHasSignature(boolean hasSignature) {
        HasSignature = hasSignature;
    }

    public void setHasStamp(boolean hasStamp) {
        HasStamp = hasStamp;
    }

    public void setHasInformation(boolean hasInformation) {
        HasInformation = hasInformation;
    }
}
