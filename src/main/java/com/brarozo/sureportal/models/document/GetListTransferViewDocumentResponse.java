/*
 * Wraps a transfer-view reply: a list of ListTransferViewDocumentModel rows, a text message and an
 * integer status code. The members only hold values. Data is null until assigned, so check it
 * before iterating.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class GetListTransferViewDocumentResponse {
    public List<ListTransferViewDocumentModel> Data;
    public String Message;
    public int Status;

    public List<ListTransferViewDocumentModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<ListTransferViewDocumentModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
