/*
 * Wraps one MyTaskObj with a message of any type and an integer status, reachable through public
 * fields, getters and setters.
 */
package com.brarozo.sureportal.models.home;

public class MyTaskResponse {
    public MyTaskObj Data;
    /**
     * Typed as Object, so callers must cast or check it before use.
     */
    public Object Message;
    public int Status;

    public MyTaskObj getData() {
        return Data;
    }

    public Object getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(MyTaskObj data) {
        Data = data;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
