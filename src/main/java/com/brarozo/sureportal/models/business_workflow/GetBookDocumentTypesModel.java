/*
 * Links a book to a document type and can be sent through an Android Parcel. Four String fields
 * are written by writeToParcel and read back in the same order by the Parcel constructor, which
 * CREATOR calls. Number, IsReset and SerialFormat are plain Object fields reached only through
 * their accessors.
 */
package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBookDocumentTypesModel implements Parcelable {
    public String Id;
    public String BookId;
    public String DocumentTypeId;
    /**
     * Number, IsReset and SerialFormat are typed as Object, so callers must check and cast
     * whatever value was stored.
     */
    public Object Number;
    public Object IsReset;
    public String DocumentTypeName;
    public Object SerialFormat;

    /**
     * Reads the four Strings in exactly the order writeToParcel writes them. Changing either order
     * without the other shifts values into the wrong fields. Fields not read here, such as Number,
     * start as null.
     */
    public GetBookDocumentTypesModel(Parcel in) {
        Id = in.readString();
        BookId = in.readString();
        DocumentTypeId = in.readString();
        DocumentTypeName = in.readString();
    }

    /**
     * The static CREATOR field is what Parcel looks up to rebuild instances. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<GetBookDocumentTypesModel> CREATOR = new Creator<GetBookDocumentTypesModel>() {
        @Override
        public GetBookDocumentTypesModel createFromParcel(Parcel in) {
            return new GetBookDocumentTypesModel(in);
        }

        @Override
        public GetBookDocumentTypesModel[] newArray(int size) {
            return new GetBookDocumentTypesModel[size];
        }
    };

    public String getId() {
        return Id;
    }

    public String getBookId() {
        return BookId;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public Object getNumber() {
        return Number;
    }

    public Object getIsReset() {
        return IsReset;
    }

    public String getDocumentTypeName() {
        return DocumentTypeName;
    }

    public Object getSerialFormat() {
        return SerialFormat;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setBookId(String bookId) {
        BookId = bookId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        DocumentTypeId = documentTypeId;
    }

    public void setNumber(Object number) {
        Number = number;
    }

    public void setIsReset(Object isReset) {
        IsReset = isReset;
    }

    public void setDocumentTypeName(String documentTypeName) {
        DocumentTypeName = documentTypeName;
    }

    public void setSerialFormat(Object serialFormat) {
        SerialFormat = serialFormat;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order Id, BookId, DocumentTypeId, DocumentTypeName must match the
        // constructor's read order.
        dest.writeString(Id);
        dest.writeString(BookId);
        dest.writeString(DocumentTypeId);
        dest.writeString(DocumentTypeName);
    }
}
