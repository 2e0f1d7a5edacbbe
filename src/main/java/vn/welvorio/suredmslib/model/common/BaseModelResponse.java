/*
 * Response wrapper carrying a list of BaseModel entries in Data, with the inherited status and
 * message.
 */
package vn.welvorio.suredmslib.model.common;

import java.util.ArrayList;

public class BaseModelResponse extends BaseResponse {
    public ArrayList<BaseModel> Data;

    public ArrayList<BaseModel> getData() {
        return Data;
    }
}
