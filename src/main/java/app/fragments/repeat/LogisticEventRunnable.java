/*
 * When run, posts a LogisticEvent holding the two lists to the default EventBus, so that its
 * subscribers receive them. The list references are stored and posted as given, not copied.
 */
package app.fragments.repeat;

import com.brarozo.sureportal.models.eventbus.LogisticEvent;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;

import java.util.ArrayList;

public class LogisticEventRunnable implements Runnable {
    public final ArrayList logistics;
    public final ArrayList items;


    public LogisticEventRunnable(RegisterRoomSumaryFragment fragment, ArrayList logistics, ArrayList items) {
        this.logistics = logistics;
        this.items = items;
    }

    @Override
    public void run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new LogisticEvent(logistics, items));
    }
}
