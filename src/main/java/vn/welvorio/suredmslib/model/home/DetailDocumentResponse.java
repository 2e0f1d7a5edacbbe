/*
 * Response wrapper that carries a single DocumentSet in Data, on top of BaseResponse.
 */
package vn.welvorio.suredmslib.model.home;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class DetailDocumentResponse extends BaseResponse{
    public DocumentSet Data;

    public DocumentSet getData() {
        return Data;
    }
}
