/*
 * Base for the response wrappers: a numeric Status and a text Message, read through getters.
 */
package vn.welvorio.suredmslib.model.common;

public class BaseResponse {
    public int Status;
    public String Message;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
