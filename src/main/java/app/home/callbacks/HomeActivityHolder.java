/*
 * Wraps a HomeNewActivity as a TreeMenuAdapter2.TreeMenuListener and adds no listener methods of
 * its own.
 */
package app.home.callbacks;

import app.adapter.TreeMenuAdapter2;
import com.brarozo.sureportal.app.home.HomeNewActivity;

public final class HomeActivityHolder implements TreeMenuAdapter2.TreeMenuListener {

    public final HomeNewActivity activity;

    public HomeActivityHolder(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }
}
