/*
 * Carries one stationery line as a request, with price, VAT, quantity, note, provider and product
 * all held as strings.
 */
package com.brarozo.sureportal.models.stationery;

public class StationeryInfoRequest {
    public String Price;
    public String VAT;
    public String Num;
    public String Note;
    public String Provider;
    public String Product;

    /**
     * All six parameters are String, so the compiler cannot catch swapped arguments. Pass them in
     * the order price, VAT, num, note, provider, product; for example, num goes third and product
     * last.
     */
    public StationeryInfoRequest(String price, String VAT, String num, String note, String provider, String product) {
        Price = price;
        this.VAT = VAT;
        Num = num;
        Note = note;
        Provider = provider;
        Product = product;
    }

    public String getNote() {
        return Note;
    }

    public String getNum() {
        return Num;
    }

    public String getPrice() {
        return Price;
    }

    public String getProduct() {
        return Product;
    }

    public String getProvider() {
        return Provider;
    }

    public String getVAT() {
        return VAT;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setNum(String num) {
        Num = num;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public void setProvider(String provider) {
        Provider = provider;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }
}
