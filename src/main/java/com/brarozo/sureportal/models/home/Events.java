/*
 * Holds one item shown by the events carousel and makes it parcelable so that it can go into an
 * Intent. Every field is a string except the nullable integer Type. The Parcel constructor reads
 * the fields in writeToParcel's order, so both must change together.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class Events implements Parcelable {
    public String ID;
    public String AuthorID;
    public String Created;
    /**
     * Nullable. It is written with writeValue, which records a type tag, so null comes back as
     * null and a number comes back as an Integer.
     */
    public Integer Type;
    public String Category;
    public String Subject;
    public String Summary;
    public String Thumbnail;
    public String Body;
    public String StartDate;
    public String EndDate;
    public String Location;
    public String Published;

    public static final Creator<Events> CREATOR = new Creator<Events>() {
        @Override
        public Events createFromParcel(Parcel in) {
            return new Events(in);
        }

        @Override
        public Events[] newArray(int size) {
            return new Events[size];
        }
    };

    /**
     * Leaves all fields null. Gson uses this no-argument constructor when it maps the Data list of
     * EventsResponse, then sets the fields by name.
     */
    public Events() {
    }

    public Events(Parcel in) {
        ID = in.readString();
        AuthorID = in.readString();
        Created = in.readString();
        // Reads back the tagged value that writeValue wrote. The cast holds because Type can only
        // be an Integer or null.
        Type = (Integer) in.readValue(Integer.class.getClassLoader());
        Category = in.readString();
        Subject = in.readString();
        Summary = in.readString();
        Thumbnail = in.readString();
        Body = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        Location = in.readString();
        Published = in.readString();
    }

    public String getID() {
        return ID;
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public String getCreated() {
        return Created;
    }

    public Integer getType() {
        return Type;
    }

    public String getCategory() {
        return Category;
    }

    public String getSubject() {
        return Subject;
    }

    public String getSummary() {
        return Summary;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getBody() {
        return Body;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getLocation() {
        return Location;
    }

    public String getPublished() {
        return Published;
    }

    @Override
    public int describeContents() {
        // Zero: the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ID);
        parcel.writeString(AuthorID);
        parcel.writeString(Created);
        // Must stay writeValue to match the readValue in the constructor.
        parcel.writeValue(Type);
        parcel.writeString(Category);
        parcel.writeString(Subject);
        parcel.writeString(Summary);
        parcel.writeString(Thumbnail);
        parcel.writeString(Body);
        parcel.writeString(StartDate);
        parcel.writeString(EndDate);
        parcel.writeString(Location);
        parcel.writeString(Published);
    }
}
