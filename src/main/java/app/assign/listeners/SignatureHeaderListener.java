/*
 * Header listener for ChooseSignatureActivity in which only the back button acts, finishing the
 * activity; the three right-hand buttons are no-ops.
 */
package app.assign.listeners;

import com.brarozo.sureportal.app.assign.ChooseSignatureActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class SignatureHeaderListener implements SPHeader.SPHeaderListener {
    public final ChooseSignatureActivity activity;

    public SignatureHeaderListener(ChooseSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightThreeClick() {

    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }
}
