package app.assign.listeners;

import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

/**
 * Header callbacks for SendMailActivity: back closes the screen, the first right button sends the
 * mail, and the other two do nothing.
 */
public final class SendMailHeaderListener implements SPHeader.SPHeaderListener {
    public final SendMailActivity activity;

    public SendMailHeaderListener(SendMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        SendMailActivity.sendMail2(this.activity);
    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
