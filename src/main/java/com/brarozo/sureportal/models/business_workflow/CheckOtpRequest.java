package com.brarozo.sureportal.models.business_workflow;

/**
 * Body of check-otp: the chosen signature and the one-time code the signer typed.
 */
public class CheckOtpRequest {
    public String SignatureId;
    public String Otp;

    public CheckOtpRequest(String signatureId, String otp) {
        SignatureId = signatureId;
        Otp = otp;
    }

    public String getSignatureId() {
        return SignatureId;
    }

    public String getOtp() {
        return Otp;
    }

    public void setSignatureId(String signatureId) {
        SignatureId = signatureId;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }
}
