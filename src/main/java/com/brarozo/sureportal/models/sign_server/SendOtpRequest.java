package com.brarozo.sureportal.models.sign_server;

/**
 * Body of sendOtp: the signing request the one-time code is sent for.
 */
public class SendOtpRequest {
    public String RequestId;

    public SendOtpRequest(String requestId) {
        this.RequestId = requestId;
    }

    public String getRequestId() {
        return RequestId;
    }
}
