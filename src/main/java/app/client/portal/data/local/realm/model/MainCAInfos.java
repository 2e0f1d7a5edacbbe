package app.client.portal.data.local.realm.model;

import io.realm.RealmObject;

/**
 * A digital signature found on a stored document file.
 */
public class MainCAInfos extends RealmObject {
    public String Name;
    public String SignName;
    public String SignDate;
    public String Country;
    public String Organization;
    public String Unit;
    public String Comment;

    public MainCAInfos() {
    }

    public MainCAInfos(String name, String signName, String signDate, String country, String organization, String unit, String comment) {
        this.Name = name;
        this.SignName = signName;
        this.SignDate = signDate;
        this.Country = country;
        this.Organization = organization;
        this.Unit = unit;
        this.Comment = comment;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getSignName() {
        return SignName;
    }

    public void setSignName(String value) {
        this.SignName = value;
    }

    public String getSignDate() {
        return SignDate;
    }

    public void setSignDate(String value) {
        this.SignDate = value;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String value) {
        this.Country = value;
    }

    public String getOrganization() {
        return Organization;
    }

    public void setOrganization(String value) {
        this.Organization = value;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String value) {
        this.Unit = value;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String value) {
        this.Comment = value;
    }
}
