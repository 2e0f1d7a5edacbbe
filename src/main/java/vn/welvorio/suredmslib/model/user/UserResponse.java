/*
 * Response model that carries a single User in its Data field.
 */
package vn.welvorio.suredmslib.model.user;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class UserResponse extends BaseResponse {
    public User Data;

    public User getData() {
        return Data;
    }
}
