/*
 * Gson type token yielding List<UserModel>, used by UserListObserver2 to read the server's user
 * list.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UserListType extends TypeToken<List<UserModel>> {
    public UserListType(UserListObserver2 userListObserver2) {
    }
}
