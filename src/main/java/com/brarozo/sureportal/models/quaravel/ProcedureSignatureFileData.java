/*
 * Bundles a procedure's digital signatures (BelneTecSignature) and its attachments
 * (ProcedureAttachment) as two lists that can be passed between Android components. Both lists are
 * parcelled as typed lists, signatures first. The constructor reads them back in that same order.
 */
package com.brarozo.sureportal.models.quaravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcedureSignatureFileData implements Parcelable {
    /**
     * Each element is rebuilt through BelneTecSignature.CREATOR, so that type must remain
     * Parcelable.
     */
    public ArrayList<BelneTecSignature> DigitalSignatures;
    public ArrayList<ProcedureAttachment> Attachments;

    public ArrayList<ProcedureAttachment> getAttachments() {
        return Attachments;
    }

    public ArrayList<BelneTecSignature> getDigitalSignatures() {
        return DigitalSignatures;
    }

    public ProcedureSignatureFileData(Parcel in) {
        DigitalSignatures = in.createTypedArrayList(BelneTecSignature.CREATOR);
        // This read must follow the signatures list. Reading attachments first would parse
        // signature bytes with the attachment CREATOR.
        Attachments = in.createTypedArrayList(ProcedureAttachment.CREATOR);
    }

    public static final Creator<ProcedureSignatureFileData> CREATOR = new Creator<ProcedureSignatureFileData>() {
        @Override
        public ProcedureSignatureFileData createFromParcel(Parcel in) {
            return new ProcedureSignatureFileData(in);
        }

        @Override
        public ProcedureSignatureFileData[] newArray(int size) {
            return new ProcedureSignatureFileData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(DigitalSignatures);
        dest.writeTypedList(Attachments);
    }
}
