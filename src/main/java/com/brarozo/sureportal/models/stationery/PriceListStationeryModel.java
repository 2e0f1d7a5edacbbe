/*
 * Describes one price-list row that ties a product, referenced by its ID string, to a provider
 * with a price and VAT. It is the element type of a product's price list, and every value except
 * the provider is a plain string.
 */
package com.brarozo.sureportal.models.stationery;

public class PriceListStationeryModel {
    public String ID;
    /**
     * Price and VAT are strings, so summing or comparing them needs parsing first; for example,
     * "100" and "100.0" compare as different strings.
     */
    public String Price;
    public String ProductID;
    public ProviderStationeryModel Provider;
    public String STT;
    public String Title;
    public String VAT;

    public String getID() {
        return ID;
    }

    public String getPrice() {
        return Price;
    }

    public String getProductID() {
        return ProductID;
    }

    public ProviderStationeryModel getProvider() {
        return Provider;
    }

    public String getSTT() {
        return STT;
    }

    public String getTitle() {
        return Title;
    }

    public String getVAT() {
        return VAT;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProvider(ProviderStationeryModel provider) {
        Provider = provider;
    }

    public void setSTT(String STT) {
        this.STT = STT;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }
}
