/*
 * Response wrapper carrying a list of DocumentCheckIn records in Data, alongside the inherited
 * status and message.
 */
package vn.welvorio.suredmslib.model.action;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class DocumentCheckInListResponse extends BaseResponse {
    public ArrayList<DocumentCheckIn> Data;

    public ArrayList<DocumentCheckIn> getData() {
        return Data;
    }
}
