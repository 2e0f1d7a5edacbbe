/*
 * Parcelable set of five boolean flags: Save, Send, Approve, Reject and Return. Each flag crosses
 * the Parcel as one byte. writeToParcel writes 1 for true and 0 for false, in the field order. The
 * constructor reads the bytes back in that same order and treats any nonzero byte as true. For
 * example, Save and Approve set give the bytes 1,0,1,0,0, which read back as Save=true and
 * Approve=true.
 */
package com.brarozo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionStationeryModel implements Parcelable {
    public boolean Save;
    public boolean Send;
    public boolean Approve;
    public boolean Reject;
    public boolean Return;

    /**
     * The read order must match writeToParcel exactly. Reading Send before Save, for example,
     * would swap those two flags.
     */
    public PermissionStationeryModel(Parcel in) {
        Save = in.readByte() != 0;
        Send = in.readByte() != 0;
        Approve = in.readByte() != 0;
        Reject = in.readByte() != 0;
        Return = in.readByte() != 0;
    }

    /**
     * CREATOR is what Android uses to rebuild the object from a parcel, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<PermissionStationeryModel> CREATOR = new Creator<PermissionStationeryModel>() {
        @Override
        public PermissionStationeryModel createFromParcel(Parcel in) {
            return new PermissionStationeryModel(in);
        }

        @Override
        public PermissionStationeryModel[] newArray(int size) {
            return new PermissionStationeryModel[size];
        }
    };

    public boolean isApprove() {
        return Approve;
    }

    public boolean isReject() {
        return Reject;
    }

    public boolean isReturn() {
        return Return;
    }

    public boolean isSave() {
        return Save;
    }

    public boolean isSend() {
        return Send;
    }

    public void setApprove(boolean approve) {
        Approve = approve;
    }

    public void setReject(boolean reject) {
        Reject = reject;
    }

    /**
     * The parameter is named aReturn because return is a Java keyword.
     */
    public void setReturn(boolean aReturn) {
        Return = aReturn;
    }

    public void setSave(boolean save) {
        Save = save;
    }

    public void setSend(boolean send) {
        Send = send;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only flags and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is written as one byte, 1 or 0, so each flag costs one byte in the parcel.
        dest.writeByte((byte) (Save ? 1 : 0));
        dest.writeByte((byte) (Send ? 1 : 0));
        dest.writeByte((byte) (Approve ? 1 : 0));
        dest.writeByte((byte) (Reject ? 1 : 0));
        dest.writeByte((byte) (Return ? 1 : 0));
    }
}
