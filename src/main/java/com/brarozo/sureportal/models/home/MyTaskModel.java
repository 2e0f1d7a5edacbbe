/*
 * Bundles eleven string values about a task with a list of attached files; each file is a name, a
 * download URL and an extension held in the nested Files class. The full constructor sets every
 * field at once, and getters and setters give access afterwards, though the fields are public too.
 * MyTaskParseModel builds its rows from these values, taking all of them except Author and
 * ExtensionData.
 */
package com.brarozo.sureportal.models.home;

import java.util.ArrayList;

public class MyTaskModel {
    /**
     * Time and TimeString are separate fields, both stored as given; neither is derived from the
     * other here.
     */
    public String Title, Summary, Status, BackgroundColorStatus, TextColorStatus, Time, WebUrl, MobileObjectID, ExtensionData, Author, TimeString;
    /**
     * The field shares its name with the nested Files type. Java tells them apart by context, and
     * the getter and setter write MyTaskModel.Files to name the type explicitly.
     */
    public ArrayList<Files> Files;

    /**
     * The parameter order differs from the field declaration: author comes first and timeString
     * sits just before files, so positional callers must follow this signature rather than the
     * field list.
     */
    public MyTaskModel(String author, String title, String summary, String status, String backgroundColorStatus, String textColorStatus, String time, String webUrl, String mobileObjectID, String extensionData, String timeString, ArrayList<Files> files) {
        Author = author;
        Title = title;
        Summary = summary;
        Status = status;
        BackgroundColorStatus = backgroundColorStatus;
        TextColorStatus = textColorStatus;
        Time = time;
        WebUrl = webUrl;
        MobileObjectID = mobileObjectID;
        ExtensionData = extensionData;
        TimeString = timeString;
        Files = files;
    }

    public String getAuthor() {
        return Author;
    }

    public String getBackgroundColorStatus() {
        return BackgroundColorStatus;
    }

    public String getExtensionData() {
        return ExtensionData;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in any MyTaskParseModel built from it.
     */
    public ArrayList<MyTaskModel.Files> getFiles() {
        return Files;
    }

    public String getMobileObjectID() {
        return MobileObjectID;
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

    public void setAuthor(String author) {
        Author = author;
    }

    public void setBackgroundColorStatus(String backgroundColorStatus) {
        BackgroundColorStatus = backgroundColorStatus;
    }

    public void setExtensionData(String extensionData) {
        ExtensionData = extensionData;
    }

    public void setFiles(ArrayList<MyTaskModel.Files> files) {
        Files = files;
    }

    public void setMobileObjectID(String mobileObjectID) {
        MobileObjectID = mobileObjectID;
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

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }

    /**
     * Static, so a file entry can be created without an enclosing MyTaskModel instance.
     */
    public static class Files {
        public String Name, DownloadUrl, Ext;

        public Files(String name, String downloadUrl, String ext) {
            Name = name;
            DownloadUrl = downloadUrl;
            Ext = ext;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public String getExt() {
            return Ext;
        }

        public String getName() {
            return Name;
        }

        public void setDownloadUrl(String downloadUrl) {
            DownloadUrl = downloadUrl;
        }

        public void setExt(String ext) {
            Ext = ext;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
