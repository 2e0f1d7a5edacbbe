/*
 * Drives the header of the delegation list screen. Back closes the screen, and the first right
 * button opens AddAuthorizeActivity with TYPE_SCREEN 1 and waits for its result; the other two
 * right buttons do nothing.
 */
package app.base2;

import android.content.Intent;

import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.brarozo.sureportal.app.common.AuthorityActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class AuthorityHeaderListener implements SPHeader.SPHeaderListener {
    public final AuthorityActivity activity;

    public AuthorityHeaderListener(AuthorityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        Intent addNewIntent = new Intent(activity, AddAuthorizeActivity.class);
        addNewIntent.putExtra("TYPE_SCREEN", 1);

        // Request code 998 identifies this launch when AddAuthorizeActivity returns RESULT_OK
        // after a successful save.
        activity.startActivityForResult(addNewIntent, 998);
    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
