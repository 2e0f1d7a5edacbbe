/*
 * Builds one row-like record from a task. One constructor copies a MyTaskModel's values and adds a
 * module code, a last-item flag and a position; another builds a row holding only a module code, a
 * count and a position. Flags such as isViewAll mark special rows. The class is Parcelable and
 * writes its fields in a fixed order that the Parcel constructor reads back.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyTaskParseModel implements Parcelable {
    public String ID;
    public String Title;
    public String Count;
    public String Summary;
    public String ItemType;
    public String ItemTypeName;
    public String Time;
    //Mã module
    public String ModuleCode;
    // màu sắc hiển thị
    public String Color;
    // trạng thái danh sách
    public String Status;
    // Url hiển thị
    public String WebUrl;
    // có phải là record view all hay khong
    public boolean isViewAll;
    // Kiểm tra xem record chứa item có phải là item last hay không
    public boolean isLastItem;
    /**
     * Set by the constructors or setPosition and written to the parcel as an int; nothing here
     * checks it against any list.
     */
    public int position;
    /**
     * Filled only by the MyTaskModel-based constructor or by the setters.
     */
    public String BackgroundColorStatus, TextColorStatus, TimeString;
    /**
     * When built from a MyTaskModel, this shares that task's list object rather than holding a
     * copy.
     */
    public ArrayList<MyTaskModel.Files> Files;

    public MyTaskParseModel(String ID, String title, String count, String summary, String itemType, String itemTypeName, String time) {
    }

    public String getBackgroundColorStatus() {
        return BackgroundColorStatus;
    }

    public String getColor() {
        return Color;
    }

    public String getCount() {
        return Count;
    }

    public ArrayList<MyTaskModel.Files> getFiles() {
        return Files;
    }

    public String getID() {
        return ID;
    }

    public String getItemType() {
        return ItemType;
    }

    public String getItemTypeName() {
        return ItemTypeName;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTextColorStatus() {
        return TextColorStatus;
    }

    public String getTime() {
        return Time;
    }

    public String getTimeString() {
        return TimeString;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public boolean isViewAll() {
        return isViewAll;
    }

    public void setBackgroundColorStatus(String backgroundColorStatus) {
        BackgroundColorStatus = backgroundColorStatus;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setFiles(ArrayList<MyTaskModel.Files> files) {
        Files = files;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public void setItemTypeName(String itemTypeName) {
        ItemTypeName = itemTypeName;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTextColorStatus(String textColorStatus) {
        TextColorStatus = textColorStatus;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeString(String timeString) {
        TimeString = timeString;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setViewAll(boolean viewAll) {
        isViewAll = viewAll;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }

    /**
     * Maps the task's MobileObjectID into ID and copies its title, summary, status, time, URL,
     * both colors, time string and files. Author and ExtensionData are not taken, and Count,
     * Color, ItemType, ItemTypeName and isViewAll keep their defaults.
     */
    public MyTaskParseModel(MyTaskModel myTaskModel, String ModuleCode, Boolean isLastItem, Integer position) {
        ID = myTaskModel.getMobileObjectID();
        Title = myTaskModel.getTitle();
        Summary = myTaskModel.getSummary();
        Status = myTaskModel.getStatus();
        Time = myTaskModel.getTime();
        WebUrl = myTaskModel.getWebUrl();
        this.ModuleCode = ModuleCode;
        // isLastItem and position are boxed parameters that unbox on assignment, so passing null
        // for either throws a NullPointerException.
        this.isLastItem = isLastItem;
        BackgroundColorStatus = myTaskModel.getBackgroundColorStatus();
        TextColorStatus = myTaskModel.getTextColorStatus();
        TimeString = myTaskModel.getTimeString();
        Files = myTaskModel.getFiles();
        this.position = position;
    }

    /**
     * Builds a row with only a module code, a count and a position; every other string stays null
     * and both flags stay false.
     */
    public MyTaskParseModel(String ModuleCode, String Count, Integer position) {
        this.ModuleCode = ModuleCode;
        this.Count = Count;
        this.position = position;
    }

    /**
     * Leaves every field at its default so the setters can fill it.
     */
    public MyTaskParseModel() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them: eleven strings, then two bytes
     * turned back into booleans, then the int position. Any change to one side must be made to the
     * other.
     */
    public MyTaskParseModel(Parcel in) {
        ID = in.readString();
        Title = in.readString();
        Count = in.readString();
        Summary = in.readString();
        ItemType = in.readString();
        ItemTypeName = in.readString();
        Time = in.readString();
        ModuleCode = in.readString();
        Color = in.readString();
        Status = in.readString();
        WebUrl = in.readString();
        // Any non-zero byte counts as true, which matches the 1 or 0 written for each flag.
        isViewAll = in.readByte() != 0;
        isLastItem = in.readByte() != 0;
        position = in.readInt();
    }

    /**
     * Lets Android recreate single rows and arrays of rows from a parcel through the Parcel
     * constructor.
     */
    public static final Creator<MyTaskParseModel> CREATOR = new Creator<MyTaskParseModel>() {
        @Override
        public MyTaskParseModel createFromParcel(Parcel in) {
            return new MyTaskParseModel(in);
        }

        @Override
        public MyTaskParseModel[] newArray(int size) {
            return new MyTaskParseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Title);
        dest.writeString(Count);
        dest.writeString(Summary);
        dest.writeString(ItemType);
        dest.writeString(ItemTypeName);
        dest.writeString(Time);
        dest.writeString(ModuleCode);
        dest.writeString(Color);
        dest.writeString(Status);
        dest.writeString(WebUrl);
        // Each flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isViewAll ? 1 : 0));
        dest.writeByte((byte) (isLastItem ? 1 : 0));
        dest.writeInt(position);
    }
}
