/*
 * Stateless click listener that posts a SendEvent carrying true on the default EventBus whichever
 * view was clicked, so every subscriber registered for SendEvent receives it.
 */
package app.task.member;

import android.view.View;

import com.brarozo.sureportal.models.eventbus.SendEvent;

public final class SendEventClickListener implements View.OnClickListener {
    public static final SendEventClickListener INSTANCE = new SendEventClickListener();

    public SendEventClickListener() {
    }

    @Override
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new SendEvent(true));
    }
}
