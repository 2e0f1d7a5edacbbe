package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the annex list on the register form. A parent row holds an annex (name, price); the
 * child row after it holds that annex's attached file. Edit tells whether the row may still be
 * changed. Passed to the annex dialog as the "DATA_ANNEX" argument.
 */
public class AnnexGenerateModel implements Parcelable {
    public boolean Parent;
    public boolean Edit;
    public AnnexModel AnnexModel;
    public AttachmentMisaTorModel AttachmentMisaTorModel;

    public AnnexGenerateModel() {
    }

    protected AnnexGenerateModel(Parcel in) {
        Parent = in.readByte() != 0;
        Edit = in.readByte() != 0;
        AnnexModel = in.readParcelable(AnnexModel.class.getClassLoader());
        AttachmentMisaTorModel = in.readParcelable(AttachmentMisaTorModel.class.getClassLoader());
    }

    public static final Creator<AnnexGenerateModel> CREATOR = new Creator<AnnexGenerateModel>() {
        @Override
        public AnnexGenerateModel createFromParcel(Parcel in) {
            return new AnnexGenerateModel(in);
        }

        @Override
        public AnnexGenerateModel[] newArray(int size) {
            return new AnnexGenerateModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (Parent ? 1 : 0));
        dest.writeByte((byte) (Edit ? 1 : 0));
        dest.writeParcelable(AnnexModel, flags);
        dest.writeParcelable(AttachmentMisaTorModel, flags);
    }

    public boolean isParent() {
        return Parent;
    }

    public boolean isEdit() {
        return Edit;
    }

    public AnnexModel getAnnexModel() {
        return AnnexModel;
    }

    public AttachmentMisaTorModel getAttachmentMisaTorModel() {
        return AttachmentMisaTorModel;
    }

    public void setParent(boolean parent) {
        Parent = parent;
    }

    public void setEdit(boolean edit) {
        Edit = edit;
    }

    public void setAnnexModel(AnnexModel annexModel) {
        AnnexModel = annexModel;
    }

    public void setAttachmentMisaTorModel(AttachmentMisaTorModel attachmentMisaTorModel) {
        AttachmentMisaTorModel = attachmentMisaTorModel;
    }
}
