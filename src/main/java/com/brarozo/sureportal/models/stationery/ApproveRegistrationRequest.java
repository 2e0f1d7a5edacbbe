/*
 * Request body for approving a registration. It carries an int ID, the WFComment and WFLinkForm
 * strings, and the list of product approval entries. All four are set together through the
 * constructor and can be changed later through the setters.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class ApproveRegistrationRequest {
    public int ID;
    public String WFComment;
    public String WFLinkForm;
    public List<ProductStationeryApproveModel> Products;

    /**
     * The list reference is stored as given, not copied, so later adds or removals on the caller's
     * list also show up in Products.
     */
    public ApproveRegistrationRequest(int ID, String WFComment, String WFLinkForm, List<ProductStationeryApproveModel> products) {
        this.ID = ID;
        this.WFComment = WFComment;
        this.WFLinkForm = WFLinkForm;
        Products = products;
    }

    public int getID() {
        return ID;
    }

    public List<ProductStationeryApproveModel> getProducts() {
        return Products;
    }

    public String getWFComment() {
        return WFComment;
    }

    public String getWFLinkForm() {
        return WFLinkForm;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setProducts(List<ProductStationeryApproveModel> products) {
        Products = products;
    }

    public void setWFComment(String WFComment) {
        this.WFComment = WFComment;
    }

    public void setWFLinkForm(String WFLinkForm) {
        this.WFLinkForm = WFLinkForm;
    }
}
