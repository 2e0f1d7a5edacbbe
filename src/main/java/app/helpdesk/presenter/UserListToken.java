/*
 * Gson type token for List<UserModel>, used by UserListObserver; the constructor argument is
 * ignored.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UserListToken extends TypeToken<List<UserModel>> {
    public UserListToken(UserListObserver observer) {}
}
