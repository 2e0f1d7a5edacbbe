/*
 * Holds every field of one stationery detail entry as a public field with a get/set pair.
 * Looked-up references such as Product, Provider, Region, Unit and OrgChart use
 * OrgChartStationeryModel, an int id paired with a text value. People (Author, Editor) use
 * AuthorStationeryModel. Amounts, counts and timestamps are kept as Strings, and four fields are
 * typed Object. The nested static classes are separate standalone types with similar shapes. None
 * of the outer fields is declared with those types, so filling them never populates the outer
 * model.
 */
package com.brarozo.sureportal.models.stationery;

public class DetailsStationeryModel {

    public String Title;


    /**
     * Month, and likewise Year, is typed Object, so any stored value comes back as Object. Callers
     * must check its runtime type before casting; a wrong cast throws ClassCastException.
     */
    public Object Month;

    /**
     * Money and quantity fields such as CostOrder, NumApproved, Price and VAT are Strings.
     * Arithmetic needs parsing first, and Integer.parseInt throws NumberFormatException on null or
     * text like "12.5".
     */
    public String CostOrder;
    /**
     * LimitValue is typed Object, so its type must be checked before any numeric comparison.
     */
    public Object LimitValue;
    public String NumApproved;
    /**
     * DateOrdered, like Created and Modified, is kept as raw text. No date parsing happens in this
     * class.
     */
    public String DateOrdered;
    public String TotalApproved;
    public String NumOrder;
    public String Cost;
    public Object Year;
    public String Price;
    /**
     * Editor uses AuthorStationeryModel. If it is sent through a Parcel, only its UserID and Name
     * survive.
     */
    public AuthorStationeryModel Editor;
    public String Note;
    /**
     * Product holds a LookupId and LookupValue pair. Provider, Region and the other reference
     * fields use the same type.
     */
    public OrgChartStationeryModel Product;
    public OrgChartStationeryModel Provider;
    public OrgChartStationeryModel Region;
    
    public String CostApproved;
    public String TotalOrder;
    public AuthorStationeryModel Author;
    /**
     * Stationery's LookupValue is a String here, whereas the nested StationeryBean types its
     * LookupValue as Object.
     */
    public OrgChartStationeryModel Stationery;

    /**
     * Total, TotalOrder and TotalApproved are separate Strings. Nothing in this class derives one
     * from another, so each must be set on its own.
     */
    public String Total;

    public String Modified;

    public String STT;
    public String Created;


    public String Num;


    /**
     * StationeryDetailsID is a String, not an int, so comparisons need equals rather than ==.
     */
    public String StationeryDetailsID;


    public String VAT;
    /**
     * WFStatus is typed Object, like Month and Year, so its runtime type must be checked before
     * use.
     */
    public Object WFStatus;
    public OrgChartStationeryModel OrgChart;
    public OrgChartStationeryModel Unit;

    public OrgChartStationeryModel ProductType;

    /**
     * Getters return the stored reference itself, so changing the returned Author object changes
     * this model too.
     */
    public AuthorStationeryModel getAuthor() {
        return Author;
    }

    public String getCost() {
        return Cost;
    }

    public String getCostApproved() {
        return CostApproved;
    }

    public String getCostOrder() {
        return CostOrder;
    }

    public String getCreated() {
        return Created;
    }

    public String getDateOrdered() {
        return DateOrdered;
    }

    public AuthorStationeryModel getEditor() {
        return Editor;
    }

    public Object getLimitValue() {
        return LimitValue;
    }

    public String getModified() {
        return Modified;
    }

    public Object getMonth() {
        return Month;
    }

    public String getNote() {
        return Note;
    }

    public String getNum() {
        return Num;
    }

    public String getNumApproved() {
        return NumApproved;
    }

    public String getNumOrder() {
        return NumOrder;
    }

    public OrgChartStationeryModel getOrgChart() {
        return OrgChart;
    }

    public String getPrice() {
        return Price;
    }

    public OrgChartStationeryModel getProduct() {
        return Product;
    }

    public OrgChartStationeryModel getProductType() {
        return ProductType;
    }

    public OrgChartStationeryModel getProvider() {
        return Provider;
    }

    public OrgChartStationeryModel getRegion() {
        return Region;
    }

    public String getSTT() {
        return STT;
    }

    public OrgChartStationeryModel getStationery() {
        return Stationery;
    }

    public String getStationeryDetailsID() {
        return StationeryDetailsID;
    }

    public String getTitle() {
        return Title;
    }

    public String getTotal() {
        return Total;
    }

    public String getTotalApproved() {
        return TotalApproved;
    }

    public String getTotalOrder() {
        return TotalOrder;
    }

    public OrgChartStationeryModel getUnit() {
        return Unit;
    }

    public String getVAT() {
        return VAT;
    }

    public Object getWFStatus() {
        return WFStatus;
    }

    public Object getYear() {
        return Year;
    }

    public void setAuthor(AuthorStationeryModel author) {
        Author = author;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public void setCostApproved(String costApproved) {
        CostApproved = costApproved;
    }

    public void setCostOrder(String costOrder) {
        CostOrder = costOrder;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDateOrdered(String dateOrdered) {
        DateOrdered = dateOrdered;
    }

    public void setEditor(AuthorStationeryModel editor) {
        Editor = editor;
    }

    public void setLimitValue(Object limitValue) {
        LimitValue = limitValue;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setMonth(Object month) {
        Month = month;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setNum(String num) {
        Num = num;
    }

    public void setNumApproved(String numApproved) {
        NumApproved = numApproved;
    }

    public void setNumOrder(String numOrder) {
        NumOrder = numOrder;
    }

    public void setOrgChart(OrgChartStationeryModel orgChart) {
        OrgChart = orgChart;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProduct(OrgChartStationeryModel product) {
        Product = product;
    }

    public void setProductType(OrgChartStationeryModel productType) {
        ProductType = productType;
    }

    public void setProvider(OrgChartStationeryModel provider) {
        Provider = provider;
    }

    public void setRegion(OrgChartStationeryModel region) {
        Region = region;
    }

    public void setSTT(String STT) {
        this.STT = STT;
    }

    public void setStationery(OrgChartStationeryModel stationery) {
        Stationery = stationery;
    }

    public void setStationeryDetailsID(String stationeryDetailsID) {
        StationeryDetailsID = stationeryDetailsID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public void setTotalApproved(String totalApproved) {
        TotalApproved = totalApproved;
    }

    public void setTotalOrder(String totalOrder) {
        TotalOrder = totalOrder;
    }

    public void setUnit(OrgChartStationeryModel unit) {
        Unit = unit;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }

    public void setWFStatus(Object WFStatus) {
        this.WFStatus = WFStatus;
    }

    public void setYear(Object year) {
        Year = year;
    }

    /**
     * EditorBean keeps UserName as a String, unlike AuthorStationeryModel where it is Object. It
     * does not implement Parcelable.
     */
    public static class EditorBean {

        public String UserName;
        public String Name;
        public String UserID;

        public String getName() {
            return Name;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }

    /**
     * AuthorBean has the same three String fields as EditorBean, but the two are distinct types,
     * so neither can be assigned to the other.
     */
    public static class AuthorBean {

        public String UserName;
        public String Name;
        public String UserID;

        public String getName() {
            return Name;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }

    /**
     * OrgChartBean's int LookupId reads 0 when never set, which cannot be told apart from a real
     * id of 0.
     */
    public static class OrgChartBean {

        public int LookupId;
        public String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int lookupId) {
            LookupId = lookupId;
        }

        public void setLookupValue(String lookupValue) {
            LookupValue = lookupValue;
        }
    }

    /**
     * ProductBean has the same id/value shape as OrgChartStationeryModel but cannot be passed
     * through a Parcel.
     */
    public static class ProductBean {

        public int LookupId;
        public String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int lookupId) {
            LookupId = lookupId;
        }

        public void setLookupValue(String lookupValue) {
            LookupValue = lookupValue;
        }
    }

    /**
     * ProviderBean has the same LookupId/LookupValue pair, with LookupId defaulting to 0.
     */
    public static class ProviderBean {

        public int LookupId;
        public String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int lookupId) {
            LookupId = lookupId;
        }

        public void setLookupValue(String lookupValue) {
            LookupValue = lookupValue;
        }
    }

    /**
     * RegionBean has the same LookupId/LookupValue pair, with LookupId defaulting to 0.
     */
    public static class RegionBean {

        public int LookupId;
        public String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int lookupId) {
            LookupId = lookupId;
        }

        public void setLookupValue(String lookupValue) {
            LookupValue = lookupValue;
        }
    }

    /**
     * UnitBean has the same LookupId/LookupValue pair, with LookupId defaulting to 0.
     */
    public static class UnitBean {

        public int LookupId;
        public String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int lookupId) {
            LookupId = lookupId;
        }

        public void setLookupValue(String lookupValue) {
            LookupValue = lookupValue;
        }
    }

    /**
     * ProductTypeBean has the same LookupId/LookupValue pair, with LookupId defaulting to 0.
     */
    public static class ProductTypeBean {

        public int LookupId;
        public String LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public String getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int lookupId) {
            LookupId = lookupId;
        }

        public void setLookupValue(String lookupValue) {
            LookupValue = lookupValue;
        }
    }

    /**
     * StationeryBean types LookupValue as Object, so callers must check its type before treating
     * it as text.
     */
    public static class StationeryBean {

        public int LookupId;
        public Object LookupValue;

        public int getLookupId() {
            return LookupId;
        }

        public Object getLookupValue() {
            return LookupValue;
        }

        public void setLookupId(int lookupId) {
            LookupId = lookupId;
        }

        public void setLookupValue(Object lookupValue) {
            LookupValue = lookupValue;
        }
    }
}
