/*
 * Carries the data for adding a comment to an object within a module, either as comment text or as
 * an attached file reference, chosen by which constructor is used.
 */
package com.brarozo.sureportal.models.comment;

public class AddCommentRequestModel {

    public String moduleCode;
    public String objectID;
    public String comment;
    public String fileName;
    public String fileID;
    public String username;

    /**
     * File variant: sets the module code, object id, user name, file name and file id.
     */
    public AddCommentRequestModel(String moduleCode, String objectID, String userName, String fileName, String fileID) {
        this.moduleCode = moduleCode;
        this.objectID = objectID;
        this.username = userName;
        this.comment = comment;
        this.fileName = fileName;
        this.fileID = fileID;
    }

    /**
     * Text variant: sets the module code, object id, user name and comment text, and leaves
     * fileName and fileID null.
     */
    public AddCommentRequestModel(String moduleCode, String objectID, String userName, String comment) {
        this.moduleCode = moduleCode;
        this.objectID = objectID;
        this.username = userName;
        this.comment = comment;
    }
}
