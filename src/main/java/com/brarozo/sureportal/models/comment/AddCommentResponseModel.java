/*
 * Read-only result of an add-comment call: a message and an integer status, with getters and no
 * setters.
 */
package com.brarozo.sureportal.models.comment;

public class AddCommentResponseModel {

    public String Message;
    public int Status;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
