/*
 * Holds five strings, ID, Summary, Sender, SerialNumber and Create, all set by the constructor.
 */
package com.brarozo.sureportal.models.telnelix;

public class NewDocument {
    public String ID;
    public String Summary;
    public String Sender;
    public String SerialNumber;
    public String Create;

    /**
     * Arguments follow the field order one to one. Each field has a getter but no setter, so later
     * changes go through the public fields.
     */
    public NewDocument(String ID, String summary, String sender, String serialNumber, String create) {
        this.ID = ID;
        this.Summary = summary;
        this.Sender = sender;
        this.SerialNumber = serialNumber;
        this.Create = create;
    }

    public String getCreate() {
        return Create;
    }

    public String getSender() {
        return Sender;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getSummary() {
        return Summary;
    }

    public String getID() {
        return ID;
    }
}
