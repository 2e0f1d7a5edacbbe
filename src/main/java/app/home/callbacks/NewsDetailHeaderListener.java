/*
 * Header listener for the news detail screen: the back button behaves like the system back press,
 * and the three right-side buttons do nothing.
 */
package app.home.callbacks;

import com.brarozo.sureportal.app.home.NewsDetailActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class NewsDetailHeaderListener implements SPHeader.SPHeaderListener {
    public final NewsDetailActivity activity;

    public NewsDetailHeaderListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.onBackPressed();
    }

    @Override
    public void onRightOneClick() {
    }

    @Override
    public void onRightThreeClick() {
    }

    @Override
    public void onRightTwoClick() {
    }
}
