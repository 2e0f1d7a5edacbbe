/*
 * Click listener that finishes RenviVelMainActivity when its back view is tapped; it holds no
 * other state.
 */
package app.telnelix.listeners;

import android.view.View;

import com.brarozo.sureportal.app.telnelix.RenviVelMainActivity;

public final class DocumentBackClickListener
    implements View.OnClickListener
{
    public final RenviVelMainActivity activity;

    public DocumentBackClickListener(RenviVelMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
