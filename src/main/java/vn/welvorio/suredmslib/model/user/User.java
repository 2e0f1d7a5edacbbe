/*
 * Plain holder for one user's profile, with every value open as a public field and also readable
 * through a getter. ProcessDocumentDialog reads getFullName and getUserName to fill the transfer
 * field and build its transferUser value.
 */
package vn.welvorio.suredmslib.model.user;

public class User {
    public String Address;
    public String Birthday;
    public String DisplayName;
    public String Email;
    /**
     * The only field given a starting value: FullName starts as an empty string, where every other
     * field starts as null.
     */
    public String FullName = "";
    public String HomePhone;
    public String JobTitle;
    public String Mobile;
    public String OrgID;
    public String OrgName;
    public String Picture;

    public String getStrJobTitle() {
        return StrJobTitle;
    }

    public String getStrOrgName() {
        return StrOrgName;
    }

    public String StrJobTitle;
    public String StrOrgName;
    public String UserName;

    public String getAddress() {
        return Address;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getPicture() {
        return Picture;
    }

    public String getUserName() {
        return UserName;
    }
}
