/*
 * Holds an organization's code, id and name as public strings, each read back unchanged through
 * its own getter.
 */
package vn.welvorio.suredmslib.model.document.approval;

public class Organization {
    public String getOrgCode() {
        return OrgCode;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String OrgCode;

    public String OrgID;

    public String OrgName;


}
