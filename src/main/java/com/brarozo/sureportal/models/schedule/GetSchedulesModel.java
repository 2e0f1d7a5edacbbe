/*
 * Summary form of a schedule entry, with the same scalar fields as GetScheduleModel. User and
 * Department use small nested types, while Owner, Participants, Departments, Location and
 * SyncUsers are kept as untyped Object values. UserBean and DepartmentBean are static nested
 * holders, so they need no outer instance. Each field is public and has a plain getter and setter
 * over it; no value is checked or derived.
 */
package com.brarozo.sureportal.models.schedule;

public class GetSchedulesModel {

    /**
     * ID is an int, matching GetScheduleModel, so a summary's ID can be compared with a detail's
     * ID without conversion.
     */
    public int ID;
    public String Title;
    public String ScheduleType;
    /**
     * Owner, Participants, Departments, Location and SyncUsers are typed Object, so whatever is
     * stored comes back as Object, and a caller must check its runtime type before casting.
     */
    public Object Owner;
    /**
     * User uses UserBean, an id, name and user-name holder nested here, rather than
     * UserScheduleModel.
     */
    public UserBean User;
    public Object Participants;
    /**
     * Department uses DepartmentBean, an id, name and Code holder without the selection flag or
     * Parcelable support of DepartmentScheduleModel.
     */
    public DepartmentBean Department;
    public Object Departments;
    public Object Location;
    public String LocationText;
    /**
     * Times are plain strings; nothing here parses them or orders StartTime before EndTime.
     */
    public String StartTime;
    public String EndTime;
    public String Content;
    public String Notes;
    public String Modified;
    public String Created;
    /**
     * The three flags default to false until set, as any Java boolean field does.
     */
    public boolean IsChange;
    public boolean IsEditor;
    public boolean IsSendMail;
    /**
     * DepartmentsOut is a String kept separate from the untyped Departments value; neither is
     * built from the other.
     */
    public String DepartmentsOut;
    public Object SyncUsers;

    public String getContent() {
        return Content;
    }

    public String getCreated() {
        return Created;
    }

    public DepartmentBean getDepartment() {
        return Department;
    }

    public Object getDepartments() {
        return Departments;
    }

    public String getDepartmentsOut() {
        return DepartmentsOut;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getID() {
        return ID;
    }

    public Object getLocation() {
        return Location;
    }

    public String getLocationText() {
        return LocationText;
    }

    public String getModified() {
        return Modified;
    }

    public String getNotes() {
        return Notes;
    }

    public Object getOwner() {
        return Owner;
    }

    public Object getParticipants() {
        return Participants;
    }

    public String getScheduleType() {
        return ScheduleType;
    }

    public String getStartTime() {
        return StartTime;
    }

    public Object getSyncUsers() {
        return SyncUsers;
    }

    public String getTitle() {
        return Title;
    }

    public UserBean getUser() {
        return User;
    }

    public boolean isIsChange() {
        return IsChange;
    }

    public boolean isIsEditor() {
        return IsEditor;
    }

    public boolean isIsSendMail() {
        return IsSendMail;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public void setDepartment(DepartmentBean Department) {
        this.Department = Department;
    }

    public void setDepartments(Object Departments) {
        this.Departments = Departments;
    }

    public void setDepartmentsOut(String DepartmentsOut) {
        this.DepartmentsOut = DepartmentsOut;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsChange(boolean IsChange) {
        this.IsChange = IsChange;
    }

    public void setIsEditor(boolean IsEditor) {
        this.IsEditor = IsEditor;
    }

    public void setIsSendMail(boolean IsSendMail) {
        this.IsSendMail = IsSendMail;
    }

    public void setLocation(Object Location) {
        this.Location = Location;
    }

    public void setLocationText(String LocationText) {
        this.LocationText = LocationText;
    }

    public void setModified(String Modified) {
        this.Modified = Modified;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    public void setOwner(Object Owner) {
        this.Owner = Owner;
    }

    public void setParticipants(Object Participants) {
        this.Participants = Participants;
    }

    public void setScheduleType(String ScheduleType) {
        this.ScheduleType = ScheduleType;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setSyncUsers(Object SyncUsers) {
        this.SyncUsers = SyncUsers;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    /**
     * Static nested holder for the entry's user: an int ID, a Name and a UserName. Instances stand
     * alone, without a GetSchedulesModel.
     */
    public static class UserBean {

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

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * Static nested holder for the entry's department: an int ID, a Name and an untyped Code.
     */
    public static class DepartmentBean {

        public int ID;
        public String Name;
        /**
         * Code is an Object, so its runtime type depends on whatever was stored in it.
         */
        public Object Code;

        public Object getCode() {
            return Code;
        }

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
