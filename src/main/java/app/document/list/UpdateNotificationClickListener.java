package app.document.list;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The "update" button of the new-version banner: opens the app's store page (the Play Store app,
 * or the web page when no store app is installed).
 */
public final class UpdateNotificationClickListener implements View.OnClickListener {
    public final NotificationsFragment presenter;

    public UpdateNotificationClickListener(NotificationsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        Context context = presenter.getContext();
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
