/*
 * Holds one user that can be assigned, with ID, user name, full name and email, all set together
 * by the constructor and then read through getters.
 */
package com.brarozo.sureportal.models.quaravel;

public class UserAssign {
    public String ID;
    public String UserName;
    public String FullName;
    public String Email;

    /**
     * Parameters go in the order ID, user name, full name, email; swapping the two name Strings
     * compiles but stores them in the wrong fields.
     */
    public UserAssign(String ID, String userName, String fullName,String Email) {
        this.ID = ID;
        this.UserName = userName;
        this.FullName = fullName;
        this.Email = Email;
    }

    public String getEmail() {
        return Email;
    }

    public String getID() {
        return ID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getFullName() {
        return FullName;
    }
}
