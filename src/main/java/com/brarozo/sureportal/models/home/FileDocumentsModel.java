/*
 * Carries one file entry: six strings (ID, Name, Ext, DocID, PreviewImg, DownloadLink) and an
 * optional list of CAInfosModel. These can be set through the public fields, the setters or one of
 * three constructors. It implements Parcelable so it can travel in a Parcel: writeToParcel writes
 * the six strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. CAInfos is not written, so a copy rebuilt from a Parcel has
 * CAInfos null even when the source had a list.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FileDocumentsModel implements Parcelable {
    public String ID;
    public String Name;
    public  String Ext;
    public  String DocID;
    public String PreviewImg;
    public String DownloadLink;
    /**
     * Only the seven-argument constructor or setCAInfos sets this; the other constructors leave it
     * null, and it does not survive a Parcel round trip.
     */
    public ArrayList<CAInfosModel> CAInfos;
    public FileDocumentsModel() {
    }

    public ArrayList<CAInfosModel> getCAInfos() {
        return CAInfos;
    }

    public String getDocID() {
        return DocID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public String getExt() {
        return Ext;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getPreviewImg() {
        return PreviewImg;
    }

    public void setCAInfos(ArrayList<CAInfosModel> CAInfos) {
        this.CAInfos = CAInfos;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public void setDownloadLink(String downloadLink) {
        DownloadLink = downloadLink;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPreviewImg(String previewImg) {
        PreviewImg = previewImg;
    }

    public FileDocumentsModel(String ID, String name, String ext, String docID, String previewImg, String downloadLink, ArrayList<CAInfosModel> CAInfos) {
        this.ID = ID;
        Name = name;
        Ext = ext;
        DocID = docID;
        PreviewImg = previewImg;
        DownloadLink = downloadLink;
        this.CAInfos = CAInfos;
    }

    public static final Creator<FileDocumentsModel> CREATOR = new Creator<FileDocumentsModel>() {
        @Override
        public FileDocumentsModel createFromParcel(Parcel in) {
            return new FileDocumentsModel(in);
        }

        @Override
        public FileDocumentsModel[] newArray(int size) {
            return new FileDocumentsModel[size];
        }
    };

    /**
     * Writes in the order ID, Name, Ext, DocID, PreviewImg, DownloadLink. The Parcel constructor
     * reads by position, so both sides must change together. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ID);
        parcel.writeString(Name);
        parcel.writeString(Ext);
        parcel.writeString(DocID);
        parcel.writeString(PreviewImg);
        parcel.writeString(DownloadLink);
    }

    /**
     * Same as the seven-argument constructor but leaves CAInfos null.
     */
    public FileDocumentsModel(String ID, String name, String ext, String docID, String previewImg, String downloadLink) {
        this.ID = ID;
        Name = name;
        Ext = ext;
        DocID = docID;
        PreviewImg = previewImg;
        DownloadLink = downloadLink;
    }

    /**
     * Reads the six strings in exactly the order writeToParcel wrote them; all are strings, so a
     * reordering would not fail but would put each value in the wrong field.
     */
    public FileDocumentsModel(Parcel in) {
        this.ID = in.readString();
        Name = in.readString();
        Ext = in.readString();
        DocID = in.readString();
        PreviewImg = in.readString();
        DownloadLink = in.readString();
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
