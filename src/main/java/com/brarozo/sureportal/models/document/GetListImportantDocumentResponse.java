/*
 * Wraps a list reply made of an int Status, a Message of unspecified type held as Object, and
 * Data, a list of ImportantDocumentModel items. Each part is read and written through plain
 * accessors.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class GetListImportantDocumentResponse {

    public Object Message;
    public int Status;
    public List<ImportantDocumentModel> Data;

    public List<ImportantDocumentModel> getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ImportantDocumentModel> data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }


}
