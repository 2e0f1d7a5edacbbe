/*
 * Holds file and folder ids, a content string named as Base64, an offset and a length, a file
 * extension, a Url and an isEndFile flag. Each field has a getter and a setter.
 */
package com.brarozo.sureportal.models.telnelix;

public class UploadFileDocumentRequest {

    public String fileID;
    public String FolderID;
    public String fileContentBase64;
    /**
     * Offset and length are kept as String, so numeric values must be turned into text before they
     * are set.
     */
    public String offSet;
    public String length;
    public String fileExt;
    public String Url;
    /**
     * A boolean field whose accessors are isEndFile and setEndFile. It defaults to false.
     */
    public boolean isEndFile;

    public String getFileContentBase64() {
        return fileContentBase64;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileID() {
        return fileID;
    }

    public String getFolderID() {
        return FolderID;
    }

    public String getLength() {
        return length;
    }

    public String getOffSet() {
        return offSet;
    }

    public String getUrl() {
        return Url;
    }

    public boolean isEndFile() {
        return isEndFile;
    }

    public void setEndFile(boolean endFile) {
        isEndFile = endFile;
    }

    public void setFileContentBase64(String fileContentBase64) {
        this.fileContentBase64 = fileContentBase64;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFolderID(String folderID) {
        FolderID = folderID;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setOffSet(String offSet) {
        this.offSet = offSet;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
