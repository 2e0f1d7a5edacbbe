/*
 * Describes file content sent by file ID, with an offset, a length, an end flag, the content
 * string in fileContentBase64 and a file extension. offSet and length are strings, so a caller
 * must turn numbers into text, for example offset 0 and length 1024 as "0" and "1024".
 */
package com.brarozo.sureportal.models.assign;

public class UploadFileRequest {

    public String fileID;
    public String offSet;
    public String length;
    /**
     * isEndFile defaults to false, and its getter is named isIsEndFile.
     */
    public boolean isEndFile;
    public String fileContentBase64;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getOffSet() {
        return offSet;
    }

    public void setOffSet(String offSet) {
        this.offSet = offSet;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public boolean isIsEndFile() {
        return isEndFile;
    }

    public void setIsEndFile(boolean isEndFile) {
        this.isEndFile = isEndFile;
    }

    public String getFileContentBase64() {
        return fileContentBase64;
    }

    public void setFileContentBase64(String fileContentBase64) {
        this.fileContentBase64 = fileContentBase64;
    }

    public UploadFileRequest() {
    }
    /**
     * fileExt is declared after the constructor but is an ordinary field like the rest, null until
     * set.
     */
    public String fileExt;

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

}
