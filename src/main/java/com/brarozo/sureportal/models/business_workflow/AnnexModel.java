package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An annex (appendix) of a workflow document with its price. Passed back from the annex dialog
 * as the "DATA_ANNEX" extra.
 */
public class AnnexModel implements Parcelable {
    public String Name;
    public long Price;
    public String AttachmentId;
    public int SortOrder;

    public AnnexModel() {
    }

    protected AnnexModel(Parcel in) {
        Name = in.readString();
        Price = in.readLong();
        AttachmentId = in.readString();
        SortOrder = in.readInt();
    }

    public static final Creator<AnnexModel> CREATOR = new Creator<AnnexModel>() {
        @Override
        public AnnexModel createFromParcel(Parcel in) {
            return new AnnexModel(in);
        }

        @Override
        public AnnexModel[] newArray(int size) {
            return new AnnexModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeLong(Price);
        dest.writeString(AttachmentId);
        dest.writeInt(SortOrder);
    }

    public String getName() {
        return Name;
    }

    public long getPrice() {
        return Price;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
