/*
 * Extends BaseResponse with a Data list of ApprovalDocument records. getData returns that list as
 * stored, or null if it was never set.
 */
package vn.welvorio.suredmslib.model.document.approval;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class ApprovalDocumentListResponse extends BaseResponse {
    public ArrayList<ApprovalDocument> Data;

    public ArrayList<ApprovalDocument> getData() {
        return Data;
    }
}
