package app.main.core.data.realm.model.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user of the directory (GetAllUserInfo), cached for the people pickers.
 */
public class UserInfoRealm extends RealmObject {
    @PrimaryKey
    public String ID;
    public String LoginName;
    public String FullName;
    public String Email;
    public String Picture;
    public String JobTitle;
    public String Mobile;
    public Integer Gender;
    public String Address;
    public String BirthDate;
    public String HomePhone;
    public String Ext;
    public String UserCode;
    public RealmList<String> DepartmentNames;

    public UserInfoRealm() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        this.Picture = picture;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.JobTitle = jobTitle;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public Integer getGender() {
        return Gender;
    }

    public void setGender(Integer gender) {
        this.Gender = gender;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        this.BirthDate = birthDate;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String homePhone) {
        this.HomePhone = homePhone;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        this.Ext = ext;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        this.UserCode = userCode;
    }

    public RealmList<String> getDepartmentNames() {
        return DepartmentNames;
    }

    public void setDepartmentNames(RealmList<String> departmentNames) {
        this.DepartmentNames = departmentNames;
    }
}
