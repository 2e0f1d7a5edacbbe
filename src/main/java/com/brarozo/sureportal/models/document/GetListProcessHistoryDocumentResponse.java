/*
 * Wraps a list reply made of an int Status, a Message held as Object, and Data, a list of
 * ProcessHistoryDocumentModel entries. Each part is read and written through plain accessors.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class GetListProcessHistoryDocumentResponse {

    public Object Message;
    public int Status;
    public List<ProcessHistoryDocumentModel> Data;

    public List<ProcessHistoryDocumentModel> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ProcessHistoryDocumentModel> data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
