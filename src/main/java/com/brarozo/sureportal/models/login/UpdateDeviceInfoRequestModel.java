package com.brarozo.sureportal.models.login;

/**
 * Body of UpdateDeviceInfo: the push token and what identifies this device and app.
 */
public class UpdateDeviceInfoRequestModel {
    public String Token;
    public String DeviceName;
    public String DeviceID;
    public String AppVersion;
    public String OSVersion;

    public UpdateDeviceInfoRequestModel(String token, String deviceName, String deviceID, String appVersion, String oSVersion) {
        this.Token = token;
        this.DeviceName = deviceName;
        this.DeviceID = deviceID;
        this.AppVersion = appVersion;
        this.OSVersion = oSVersion;
    }

    public String getToken() {
        return Token;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getOSVersion() {
        return OSVersion;
    }
}
