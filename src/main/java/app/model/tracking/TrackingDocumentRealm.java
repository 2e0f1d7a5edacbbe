package app.model.tracking;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A tracking item (processing work) of a document kept offline, keyed by ID.
 */
public class TrackingDocumentRealm extends RealmObject {
    @PrimaryKey
    public String ID;
    public String Name;
    public String DeptID;
    public String FromDate;
    public String ToDate;
    public String AssignByName;
    public String AssignByLoginName;
    public String AssignByPicture;
    public String AssignByJobTitle;
    public String AssignToName;
    public String AssignToLoginName;
    public String AssignToPicture;
    public String AssignToJobTitle;
    public double PercentFinish;
    public int Type;
    public String LastResult;
    public String DocID;
    public int Status;
    public String ParentId;
    public boolean HasChild;
    public String DocRelatedID;
    public boolean OverDue;
    public int Level;
    public TrackingStatusRealm TrackingStatus;
    public RealmList<FileTrackingDocumentRealm> FileTrackingDocuments;
    public RealmList<TrackingDocumentRecentChildsRealm> RecentChilds;
    public RealmList<TrackingDocumentItemActionRealm> ItemActions;
    public RealmList<TrackingDocumentRealm> Childs;

    public TrackingDocumentRealm() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String value) {
        this.DeptID = value;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String value) {
        this.FromDate = value;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String value) {
        this.ToDate = value;
    }

    public String getAssignByName() {
        return AssignByName;
    }

    public void setAssignByName(String value) {
        this.AssignByName = value;
    }

    public String getAssignByLoginName() {
        return AssignByLoginName;
    }

    public void setAssignByLoginName(String value) {
        this.AssignByLoginName = value;
    }

    public String getAssignByPicture() {
        return AssignByPicture;
    }

    public void setAssignByPicture(String value) {
        this.AssignByPicture = value;
    }

    public String getAssignByJobTitle() {
        return AssignByJobTitle;
    }

    public void setAssignByJobTitle(String value) {
        this.AssignByJobTitle = value;
    }

    public String getAssignToName() {
        return AssignToName;
    }

    public void setAssignToName(String value) {
        this.AssignToName = value;
    }

    public String getAssignToLoginName() {
        return AssignToLoginName;
    }

    public void setAssignToLoginName(String value) {
        this.AssignToLoginName = value;
    }

    public String getAssignToPicture() {
        return AssignToPicture;
    }

    public void setAssignToPicture(String value) {
        this.AssignToPicture = value;
    }

    public String getAssignToJobTitle() {
        return AssignToJobTitle;
    }

    public void setAssignToJobTitle(String value) {
        this.AssignToJobTitle = value;
    }

    public double getPercentFinish() {
        return PercentFinish;
    }

    public void setPercentFinish(double value) {
        this.PercentFinish = value;
    }

    public int getType() {
        return Type;
    }

    public void setType(int value) {
        this.Type = value;
    }

    public String getLastResult() {
        return LastResult;
    }

    public void setLastResult(String value) {
        this.LastResult = value;
    }

    public String getDocID() {
        return DocID;
    }

    public void setDocID(String value) {
        this.DocID = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        this.Status = value;
    }

    public String getParentID() {
        return ParentId;
    }

    public void setParentID(String value) {
        this.ParentId = value;
    }

    public boolean isHasChild() {
        return HasChild;
    }

    public void setHasChild(boolean value) {
        this.HasChild = value;
    }

    public String getDocRelatedID() {
        return DocRelatedID;
    }

    public void setDocRelatedID(String value) {
        this.DocRelatedID = value;
    }

    public boolean isOverDue() {
        return OverDue;
    }

    public void setOverDue(boolean value) {
        this.OverDue = value;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int value) {
        this.Level = value;
    }

    public TrackingStatusRealm getTrackingStatus() {
        return TrackingStatus;
    }

    public void setTrackingStatus(TrackingStatusRealm value) {
        this.TrackingStatus = value;
    }

    public RealmList<FileTrackingDocumentRealm> getFileTrackingDocuments() {
        return FileTrackingDocuments;
    }

    public void setFileTrackingDocuments(RealmList<FileTrackingDocumentRealm> value) {
        this.FileTrackingDocuments = value;
    }

    public RealmList<TrackingDocumentRecentChildsRealm> getRecentChilds() {
        return RecentChilds;
    }

    public void setRecentChilds(RealmList<TrackingDocumentRecentChildsRealm> value) {
        this.RecentChilds = value;
    }

    public RealmList<TrackingDocumentItemActionRealm> getItemActions() {
        return ItemActions;
    }

    public void setItemActions(RealmList<TrackingDocumentItemActionRealm> value) {
        this.ItemActions = value;
    }

    public RealmList<TrackingDocumentRealm> getChilds() {
        return Childs;
    }

    public void setChilds(RealmList<TrackingDocumentRealm> value) {
        this.Childs = value;
    }
}
