/*
 * Holds a status code, a message and one ProcedureSignatureFileData object, with getters only and
 * public fields.
 */
package com.brarozo.sureportal.models.quaravel;

public class DigitalSignatureFileDataResponse {
    public ProcedureSignatureFileData Data;
    public String Message;
    public int Status;

    public ProcedureSignatureFileData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
