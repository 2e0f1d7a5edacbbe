/*
 * Response wrapper whose Data holds a list of DocumentSet entries, on top of BaseResponse.
 */
package vn.welvorio.suredmslib.model.home;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class DocumentSetResponse extends BaseResponse {

    public ArrayList<DocumentSet> Data;

    public ArrayList<DocumentSet> getData() {
        return Data;
    }
}
