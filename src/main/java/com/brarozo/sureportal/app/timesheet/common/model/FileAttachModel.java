/*
 * Describes one file attachment: its name, size text, owning object id and type id, extension,
 * server temp name, an edit flag and raw bytes. FileAttachmentAdapter reads the name for the icon,
 * shows the size text as is, and uses AllowEdit and ServerTempFileName to show or hide its
 * buttons. AllowEdit and Content have no SerializedName.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

public class FileAttachModel  extends BaseModel{
    @SerializedName("FileName")
    public String FileName;
    /**
     * Kept as text, and the adapter shows it unchanged, so any units or formatting must already be
     * in the string.
     */
    @SerializedName("FileSize")
    public String FileSize;
    @SerializedName("ObjectID")
    public String ObjectID;
    @SerializedName("Extension")
    public String Extension;
    @SerializedName("ObjectTypeID")
    public String ObjectTypeID;
    /**
     * When this is non-null, FileAttachmentAdapter hides the download button for the row.
     */
    @SerializedName("ServerTempFileName")
    public String ServerTempFileName;

        /**
         * When true, FileAttachmentAdapter shows the delete button; it starts false.
         */
        public boolean AllowEdit;
    /**
     * Holds the file's raw bytes; nothing in this class sets or reads it through an accessor.
     */
    public byte[]  Content;//	Byte[]	




    public String getObjectTypeID() {
        return ObjectTypeID;
    }

    public void setObjectTypeID(String objectTypeID) {
        ObjectTypeID = objectTypeID;
    }
    public boolean isAllowEdit() {
        return AllowEdit;
    }

    public void setAllowEdit(boolean allowEdit) {
        AllowEdit = allowEdit;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getServerTempFileName() {
        return ServerTempFileName;
    }

    public void setServerTempFileName(String serverTempFileName) {
        ServerTempFileName = serverTempFileName;
    }
}
