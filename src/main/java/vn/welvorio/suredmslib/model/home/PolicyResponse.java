package vn.welvorio.suredmslib.model.home;

import vn.welvorio.suredmslib.model.common.BaseResponse;

/**
 * Response wrapper that carries a single PolicyModel in Data, on top of BaseResponse.
 */
public class PolicyResponse extends BaseResponse {
    public PolicyModel Data;

    public PolicyModel getData() {
        return Data;
    }
}
