/*
 * Wraps a single Comment payload with a message and an integer status. Each part can be read or
 * written through its accessors or directly as a public field.
 */
package com.brarozo.sureportal.models.comment;

public class GetCommentResponse {
    public Comment Data;
    public String Message;
    public int Status;

    public Comment getData() {
        return Data;
    }

    public void setData(Comment data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
