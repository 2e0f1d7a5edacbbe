package vn.welvorio.suredmslib.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An entry of the server's plain lists (Menu/GetAll, DocumentSetType/GetAll, Node/GetAll…): id,
 * name, code, icon and the child entries of a menu category. Selected marks the entry that a list
 * shows as chosen. Parcelable, so that a menu entry can travel in a fragment's arguments.
 */
public class BaseModel implements Parcelable {
    public String Id;
    public String Name;
    public String Code;
    public String Icon;
    public ArrayList<BaseModel> Childs;
    public boolean isSelected;

    public BaseModel(String id, String name) {
        Id = id;
        Name = name;
    }

    protected BaseModel(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Code = in.readString();
        Icon = in.readString();
        Childs = in.createTypedArrayList(CREATOR);
        isSelected = in.readByte() != 0;
    }

    public static final Creator<BaseModel> CREATOR = new Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel in) {
            return new BaseModel(in);
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getCode() {
        return Code;
    }

    public String getIcon() {
        return Icon;
    }

    public ArrayList<BaseModel> getChilds() {
        return Childs != null ? Childs : new ArrayList<>();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(Code);
        dest.writeString(Icon);
        dest.writeTypedList(Childs);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
