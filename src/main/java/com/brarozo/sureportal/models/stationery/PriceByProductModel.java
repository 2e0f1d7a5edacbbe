/*
 * Holds one provider's price entry for a product: the provider object plus its price and VAT.
 * Price and VAT are both kept as strings, so any arithmetic needs parsing first and must handle a
 * null or non-numeric value.
 */
package com.brarozo.sureportal.models.stationery;

public class PriceByProductModel {
    public String PriceProvider;
    public ProviderStationeryModel Provider;
    public String VAT;

    public String getPriceProvider() {
        return PriceProvider;
    }

    public ProviderStationeryModel getProvider() {
        return Provider;
    }

    public String getVAT() {
        return VAT;
    }

    public void setPriceProvider(String priceProvider) {
        PriceProvider = priceProvider;
    }

    public void setProvider(ProviderStationeryModel provider) {
        Provider = provider;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }
}
