/*
 * Pairs an attachment name with its IsDigitalSign flag as a plain mutable value; unlike
 * ProcedureAttachment it has no ID, version or positions and is not Parcelable.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureAttachmentInfoModel {
    public String Name;
    public boolean IsDigitalSign;

    public ProcedureAttachmentInfoModel(String name, boolean isDigitalSign) {
        Name = name;
        IsDigitalSign = isDigitalSign;
    }

    public String getName() {
        return Name;
    }

    public boolean isDigitalSign() {
        return IsDigitalSign;
    }

    public void setDigitalSign(boolean digitalSign) {
        IsDigitalSign = digitalSign;
    }

    public void setName(String name) {
        Name = name;
    }
}
