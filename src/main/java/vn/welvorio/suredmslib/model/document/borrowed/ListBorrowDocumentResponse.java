/*
 * Extends BaseResponse with a BorrowDocumentData payload, which getData returns as stored.
 */
package vn.welvorio.suredmslib.model.document.borrowed;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class ListBorrowDocumentResponse extends BaseResponse {
    public BorrowDocumentData Data;

    public BorrowDocumentData getData() {
        return Data;
    }
}
