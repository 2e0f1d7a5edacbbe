package app.task.widgets.menu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An action that a task or project offers (Assign, Process, Edit, Delete...): the server's code and
 * its display name. The SpHeaderAdv header shows the first three as buttons and the rest in its
 * overflow menu and action dialog, which receives the list in a Bundle.
 */
public class ActionItem implements Parcelable {
    public String code;
    public String name;

    public ActionItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    protected ActionItem(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }
    };
}
