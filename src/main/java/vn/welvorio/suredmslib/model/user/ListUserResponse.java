/*
 * Response model that carries a list of User records in its Data field.
 */
package vn.welvorio.suredmslib.model.user;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class ListUserResponse extends BaseResponse {
    public ArrayList<User> Data;

    public ArrayList<User> getData() {
        return Data;
    }
}
