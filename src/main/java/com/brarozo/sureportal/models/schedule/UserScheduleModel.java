/*
 * Plain holder for a schedule user: an int ID, a Name and a UserName, each kept in a public field
 * that also has a get/set pair.
 */
package com.brarozo.sureportal.models.schedule;

public class UserScheduleModel {
    public int ID;
    public String Name;
    public String UserName;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * The two-argument constructor leaves UserName null until setUserName is called. No
     * no-argument constructor is declared.
     */
    public UserScheduleModel(int ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public UserScheduleModel(int ID, String name, String userName) {
        this.ID = ID;
        Name = name;
        UserName = userName;
    }
}
