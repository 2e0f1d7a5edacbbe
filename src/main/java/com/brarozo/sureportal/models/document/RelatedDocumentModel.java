/*
 * Describes a link from one document to another: the source and target ids, the target's serial
 * number, an integer link type, and optional author and creation values.
 */
package com.brarozo.sureportal.models.document;

public class RelatedDocumentModel {
    public String FromDocID;
    public String ToDocID;
    public String ToDocSerialNumber;
    public Object AuthorID;
    public int Type;
    /**
     * AuthorID and Created are Object-typed and the constructor leaves them null.
     */
    public Object Created;


    public RelatedDocumentModel(String fromDocID, String toDocID, int type, String toDocSerialNumber) {
        FromDocID = fromDocID;
        ToDocID = toDocID;
        Type = type;
        ToDocSerialNumber = toDocSerialNumber;
    }

    public Object getAuthorID() {
        return AuthorID;
    }

    public Object getCreated() {
        return Created;
    }

    public String getFromDocID() {
        return FromDocID;
    }

    public String getToDocID() {
        return ToDocID;
    }

    public String getToDocSerialNumber() {
        return ToDocSerialNumber;
    }

    public int getType() {
        return Type;
    }

    public void setAuthorID(Object authorID) {
        AuthorID = authorID;
    }

    public void setCreated(Object created) {
        Created = created;
    }

    public void setFromDocID(String fromDocID) {
        FromDocID = fromDocID;
    }

    public void setToDocID(String toDocID) {
        ToDocID = toDocID;
    }

    public void setToDocSerialNumber(String toDocSerialNumber) {
        ToDocSerialNumber = toDocSerialNumber;
    }

    public void setType(int type) {
        Type = type;
    }
}
