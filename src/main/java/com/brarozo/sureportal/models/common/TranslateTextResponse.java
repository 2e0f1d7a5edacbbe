/*
 * Wraps a TranslateTextModel payload with a message and an integer status. Each part can be read
 * or replaced through its accessor or directly as a public field.
 */
package com.brarozo.sureportal.models.common;

public class TranslateTextResponse {
    public TranslateTextModel Data;
    public String Message;
    public int Status;

    public TranslateTextModel getData() {
        return Data;
    }

    public void setData(TranslateTextModel data) {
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
