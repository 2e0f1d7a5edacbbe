/*
 * Holds a name, a link and a file extension for one downloadable item, and can be passed in a
 * Parcel. CREATOR calls the Parcel constructor, which reads the three strings back in the order
 * writeToParcel wrote them.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemDocumentDownload implements Parcelable {
    public String name;
    public String link;
    public String ext;

    public ItemDocumentDownload(String name, String link, String ext) {
        this.name = name;
        this.link = link;
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final Creator<ItemDocumentDownload> CREATOR = new Creator<ItemDocumentDownload>() {
        @Override
        public ItemDocumentDownload createFromParcel(Parcel in) {
            return new ItemDocumentDownload(in);
        }

        @Override
        public ItemDocumentDownload[] newArray(int size) {
            return new ItemDocumentDownload[size];
        }
    };

    /**
     * The order name, link, ext is a contract with the Parcel constructor; since all three are
     * strings, reordering one side swaps values silently instead of failing.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(link);
        parcel.writeString(ext);
    }

    public ItemDocumentDownload(Parcel in) {
        name = in.readString();
        link = in.readString();
        ext = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
