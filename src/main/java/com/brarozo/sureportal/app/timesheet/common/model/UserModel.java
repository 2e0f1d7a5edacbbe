/*
 * Describes one user: ids and names, email, phone, department links, and flat job title and
 * department names, each read by Gson from JSON keys. getImageUrl does not return the stored
 * ImageUrl field; it builds an address from the server name and the user's ID.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserModel {

    //	String	ID
    @SerializedName("ID")
    public String ID;
    //	String	
    @SerializedName("UserName")
    public String UserName;
    //	String	
    @SerializedName("FullName")
    public String FullName;
    //	String	
    @SerializedName("Email")
    public String Email;
    //	String	
    @SerializedName("Phone")
    public String Phone;

    /**
     * Filled from JSON, but getImageUrl never returns this field's value.
     */
    @SerializedName("ImageUrl")
    public String ImageUrl;
    //	List<UserDepartment>	--Danh sách phòng ban của user đó
    @SerializedName("UserDepartments")
    public List<UserDepartmentModel> UserDepartments;
    /**
     * These flat names sit beside UserDepartments; nothing in this class works them out from that
     * list.
     */
    @SerializedName("JobTitleName")
    public String JobTitleName;
    @SerializedName("DepartmentName")
    public String DepartmentName;

    /**
     * Starts UserDepartments empty, so a user read without a "UserDepartments" key still returns a
     * list rather than null.
     */
    public UserModel() {
        UserDepartments = new ArrayList<>();
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public List<UserDepartmentModel> getUserDepartments() {
        return UserDepartments;
    }

    public void setUserDepartments(List<UserDepartmentModel> userDepartments) {
        UserDepartments = userDepartments;
    }

    //	Đường dẫn lấy hình ảnh -- là giá trị hiển thị lấy cộng thêm với ID
    public String getImageUrl() {
        // Appends a fixed path and the user's ID to the server name, adding no separator, so the
        // server name must end with "/". With ID "42" the result ends in
        // "mobileapis/ImageAttach.ashx?AvatarID=42". A null ID gives the text "null" at the end.
        return new StringBuilder(app.cache2.UserPrefs.getServerName() + "mobileapis/ImageAttach.ashx?AvatarID=").append(getID()).toString();
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }
}
