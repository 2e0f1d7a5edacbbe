/*
 * Handles a tap that closes the screen by finishing the activity that hosts the fragment.
 */
package app.document.list;

import android.app.Activity;
import android.view.View;

public final class CloseActivityClickListener implements android.view.View.OnClickListener {
    public final NotificationsFragment presenter;

    public final void onClick(View it) {
        Activity activity = this.presenter.getActivity();
        // getActivity() is null once the fragment is detached, and in that case the tap does
        // nothing.
        if (activity != null) {
            activity.finish();
        }

    }

    public CloseActivityClickListener(NotificationsFragment presenter) {
        this.presenter = presenter;
    }
}
