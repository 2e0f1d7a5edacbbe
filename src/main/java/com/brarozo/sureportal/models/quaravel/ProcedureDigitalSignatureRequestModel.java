/*
 * Collects a procedure ID, a comment, a signature ID and a PrivateKey string, all set by the
 * constructor and read through the public fields, since there are no getters.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureDigitalSignatureRequestModel {

    public String ProcedureID;
    public String Comment;
    public String SignatureID;
    public String PrivateKey;

    public ProcedureDigitalSignatureRequestModel(String procedureID, String comment, String signatureID, String privateKey) {
        ProcedureID = procedureID;
        Comment = comment;
        SignatureID = signatureID;
        PrivateKey = privateKey;
    }
}
