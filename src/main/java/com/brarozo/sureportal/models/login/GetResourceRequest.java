/*
 * Bundles three strings: a culture, an OS type and a version. The constructor takes them in that
 * order. Because all three share one type, swapping two arguments still compiles and would go
 * unnoticed, so callers must keep the order.
 */
package com.brarozo.sureportal.models.login;

public class GetResourceRequest {
    public String culture;
    public String osType;
    public String version;

    public GetResourceRequest(String culture, String osType, String version) {
        this.culture = culture;
        this.osType = osType;
        this.version = version;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
