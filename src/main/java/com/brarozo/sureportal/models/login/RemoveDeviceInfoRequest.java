package com.brarozo.sureportal.models.login;

/**
 * Body of RemoveDeviceInfo: the push token of this device.
 */
public class RemoveDeviceInfoRequest {
    public String Token;

    public RemoveDeviceInfoRequest(String token) {
        this.Token = token;
    }

    public String getToken() {
        return Token;
    }
}
