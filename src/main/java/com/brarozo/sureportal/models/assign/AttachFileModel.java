/*
 * Describes a local attachment by file name, size and path. The constructor sets all three, and
 * the setters can change each one later.
 */
package com.brarozo.sureportal.models.assign;

public class AttachFileModel {
    public String nameFile;
    /**
     * A float with no unit fixed by this class; callers must agree on what scale the size uses.
     */
    public float fileSize;
    public String filePath;

    public AttachFileModel(String nameFile, float fileSize, String filePath) {
        this.nameFile = nameFile;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public float getFileSize() {
        return fileSize;
    }

    public void setFileSize(float fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
