/*
 * Extends BaseResponse with a single ApprovalDocumentData payload, which getData returns as
 * stored.
 */
package vn.welvorio.suredmslib.model.document.approval;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class ApprovalDocumentResponse extends BaseResponse {
    public ApprovalDocumentData getData() {
        return Data;
    }

    public ApprovalDocumentData Data;
}
