/*
 * Holds search criteria: free text in contentSearch plus four DataSpinner picks, each a name and
 * value pair. Three constructors fill different subsets, and the empty one leaves every field null
 * for the setters to fill. As a Parcelable it carries only contentSearch, so an instance rebuilt
 * through CREATOR has status, departments, departmentBooks and bookDocumentType all null.
 */
package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchBSModel implements Parcelable {
    public String contentSearch;
    public DataSpinner status;
    public DataSpinner departments;
    public DataSpinner departmentBooks;
    public DataSpinner bookDocumentType;

    public SearchBSModel(String contentSearch, DataSpinner status, DataSpinner departments, DataSpinner departmentBooks, DataSpinner bookDocumentType) {
        this.contentSearch = contentSearch;
        this.status = status;
        this.departments = departments;
        this.departmentBooks = departmentBooks;
        this.bookDocumentType = bookDocumentType;
    }

    /**
     * Pairs a name with a value. Being static, it needs no outer instance, as in new
     * SearchBSModel.DataSpinner(name, value). It is not Parcelable, and no DataSpinner field is
     * written to the parcel.
     */
    public static class DataSpinner {
        public String name;
        public String value;

        public DataSpinner(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public DataSpinner getBookDocumentType() {
        return bookDocumentType;
    }

    public String getContentSearch() {
        return contentSearch;
    }

    public DataSpinner getDepartmentBooks() {
        return departmentBooks;
    }

    public DataSpinner getDepartments() {
        return departments;
    }

    public DataSpinner getStatus() {
        return status;
    }

    public void setBookDocumentType(DataSpinner bookDocumentType) {
        this.bookDocumentType = bookDocumentType;
    }

    public void setContentSearch(String contentSearch) {
        this.contentSearch = contentSearch;
    }

    public void setDepartmentBooks(DataSpinner departmentBooks) {
        this.departmentBooks = departmentBooks;
    }

    public void setDepartments(DataSpinner departments) {
        this.departments = departments;
    }

    public void setStatus(DataSpinner status) {
        this.status = status;
    }

    /**
     * The same as the five-argument constructor but without departments, which stays null.
     * Overloading picks by argument count: new SearchBSModel(text, status, books, type) lands
     * here.
     */
    public SearchBSModel(String contentSearch, DataSpinner status, DataSpinner departmentBooks, DataSpinner bookDocumentType) {
        this.contentSearch = contentSearch;
        this.status = status;
        this.departmentBooks = departmentBooks;
        this.bookDocumentType = bookDocumentType;
    }

    public SearchBSModel() {
    }

    /**
     * Reads only contentSearch, to match the single writeString in writeToParcel; the four
     * DataSpinner fields keep their default null.
     */
    public SearchBSModel(Parcel in) {
        contentSearch = in.readString();
    }

    public static final Creator<SearchBSModel> CREATOR = new Creator<SearchBSModel>() {
        @Override
        public SearchBSModel createFromParcel(Parcel in) {
            return new SearchBSModel(in);
        }

        @Override
        public SearchBSModel[] newArray(int size) {
            return new SearchBSModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(contentSearch);
    }
}
