/*
 * Carries a username, a password and a culture. The constructor takes them as username, password,
 * culture, which differs from the order the fields are declared in. All three are strings, so a
 * swapped argument still compiles, and callers must follow the parameter order.
 */
package com.brarozo.sureportal.models.login;

public class LoginRequestModel {
    public String password;
    public String username;
    public String culture;

    public LoginRequestModel(String username, String password, String culture)
    {
        this.password = password;
        this.username = username;
        this.culture = culture;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getPassword() {
        return this.password;
    }

    public String getUsername() {
        return this.username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String Username) {
        this.username = Username;
    }
}
