/*
 * Wraps a single DataInfoDocument reply with a message and an integer status code. Message is
 * typed Object, so callers must check or cast its type before treating it as text.
 */
package com.brarozo.sureportal.models.document;

public class InfoDocumentResponeModel {
    public DataInfoDocument Data;
    public Object Message;
    public int Status;

    public DataInfoDocument getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DataInfoDocument data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
