/*
 * Holds one planning entry for a task: numeric id, parent id, position and type, a title,
 * processor and work-item lists, a document id, three notification/report flags and a start and
 * end date. It implements Parcelable. writeToParcel writes the thirteen values in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that exact order. The
 * public no-arg constructor leaves every field at its default until setters or direct assignment
 * fill it.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.ArrayList;

public class TaskPlanningModel implements Parcelable {
    /**
     * The int fields id, idParent, position and type default to 0 when never set, so 0 cannot be
     * told apart from an unset value.
     */
    public int id;
    public int idParent;
    public int position;
    public String title;
    public int type;
    /**
     * Each list stays null until assigned; the no-arg constructor creates no empty lists.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> dataProcessor;
    public ArrayList<ItemFilterAssignUserModel> listItemWork;
    public String idImportantDocument;
    /**
     * The three flags default to false and travel through the Parcel as one byte each.
     */
    public boolean IsReport;
    public boolean IsSendMail;
    public boolean IsSendSMS;
    /**
     * Start and end dates are plain strings; nothing here checks that start comes before end.
     */
    public String dateStart;
    public String dateEnd;

    public TaskPlanningModel() {
    }

    public ArrayList<ListFilterTreeUserDepartmentModel> getDataProcessor() {
        return dataProcessor;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }

    public int getId() {
        return id;
    }

    public String getIdImportantDocument() {
        return idImportantDocument;
    }

    public int getIdParent() {
        return idParent;
    }

    public ArrayList<ItemFilterAssignUserModel> getListItemWork() {
        return listItemWork;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Boolean getters drop the Is prefix of their fields: isReport reads IsReport, isSendMail
     * reads IsSendMail, isSendSMS reads IsSendSMS.
     */
    public boolean isReport() {
        return IsReport;
    }

    public boolean isSendMail() {
        return IsSendMail;
    }

    public boolean isSendSMS() {
        return IsSendSMS;
    }

    public void setDataProcessor(ArrayList<ListFilterTreeUserDepartmentModel> dataProcessor) {
        this.dataProcessor = dataProcessor;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdImportantDocument(String idImportantDocument) {
        this.idImportantDocument = idImportantDocument;
    }

    public void setIdParent(int idParent) {
        this.idParent = idParent;
    }

    public void setListItemWork(ArrayList<ItemFilterAssignUserModel> listItemWork) {
        this.listItemWork = listItemWork;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Setters likewise drop the prefix: setReport writes IsReport.
     */
    public void setReport(boolean report) {
        IsReport = report;
    }

    public void setSendMail(boolean sendMail) {
        IsSendMail = sendMail;
    }

    public void setSendSMS(boolean sendSMS) {
        IsSendSMS = sendSMS;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.idParent);
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        // A null list is written as a null marker, and createTypedArrayList turns it back into
        // null on the reading side.
        dest.writeTypedList(this.dataProcessor);
        dest.writeTypedList(this.listItemWork);
        dest.writeString(this.idImportantDocument);
        // Each boolean becomes 1 for true and 0 for false.
        dest.writeByte((byte) (this.IsReport ? 1 : 0));
        dest.writeByte((byte) (this.IsSendMail ? 1 : 0));
        dest.writeByte((byte) (this.IsSendSMS ? 1 : 0));
        dest.writeString(this.dateStart);
        dest.writeString(this.dateEnd);
    }

    /**
     * Reads the thirteen values in the order writeToParcel wrote them; any reordering on one side
     * only corrupts all later fields.
     */
    public TaskPlanningModel(Parcel in) {
        this.id = in.readInt();
        this.idParent = in.readInt();
        this.position = in.readInt();
        this.title = in.readString();
        this.type = in.readInt();
        // Each list must use its own element CREATOR; swapping the two would rebuild items as the
        // wrong type and misread the rest of the Parcel.
        this.dataProcessor = in.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR);
        this.listItemWork = in.createTypedArrayList(ItemFilterAssignUserModel.CREATOR);
        this.idImportantDocument = in.readString();
        // Any nonzero byte reads back as true.
        this.IsReport = in.readByte() != 0;
        this.IsSendMail = in.readByte() != 0;
        this.IsSendSMS = in.readByte() != 0;
        this.dateStart = in.readString();
        this.dateEnd = in.readString();
    }

    /**
     * Android looks up this factory by the static field name CREATOR.
     */
    public static final Parcelable.Creator<TaskPlanningModel> CREATOR = new Parcelable.Creator<TaskPlanningModel>() {
        @Override
        public TaskPlanningModel createFromParcel(Parcel source) {
            return new TaskPlanningModel(source);
        }

        @Override
        public TaskPlanningModel[] newArray(int size) {
            return new TaskPlanningModel[size];
        }
    };
}
