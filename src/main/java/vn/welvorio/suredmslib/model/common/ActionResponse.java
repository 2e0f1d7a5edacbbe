/*
 * Response whose Data is the boolean outcome of an action, false unless set.
 */
package vn.welvorio.suredmslib.model.common;

public class ActionResponse extends BaseResponse {

    public boolean Data;

    public boolean isData() {
        return Data;
    }

}
