/*
 * Response wrapper carrying one DocumentCheckIn record in Data, with the inherited status and
 * message.
 */
package vn.welvorio.suredmslib.model.action;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class DocumentCheckInResponse extends BaseResponse {
    public DocumentCheckIn Data;

    public DocumentCheckIn getData() {
        return Data;
    }
}
