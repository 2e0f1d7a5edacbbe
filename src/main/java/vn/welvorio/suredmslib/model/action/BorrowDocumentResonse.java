/*
 * Response wrapper that adds one BorrowDocument payload in Data to the status and message
 * inherited from BaseResponse.
 */
package vn.welvorio.suredmslib.model.action;

import vn.welvorio.suredmslib.model.common.BaseResponse;
import vn.welvorio.suredmslib.model.document.borrowed.BorrowDocument;

public class BorrowDocumentResonse extends BaseResponse {

    public BorrowDocument Data;

    public BorrowDocument getData() {
        return Data;
    }
}
