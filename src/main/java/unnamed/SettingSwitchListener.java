/*
 * Writes the state of setting switches to CacheStore under a key chosen by type. The listener
 * holds no state beyond its type, so the five shared static instances, one per type, can each
 * serve a switch without new objects being created.
 */
package unnamed;

import app.storage.cache.CacheStore;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public final class SettingSwitchListener implements SPSwitchView.OnCheckedChangeListener
{
    public static final SettingSwitchListener autoDownloadAttachInstance;
    public static final SettingSwitchListener autoDownloadInstance;
    public static final SettingSwitchListener chooseTimeInstance;
    public static final SettingSwitchListener createWorkInstance;
    public static final SettingSwitchListener receiveNotificationInstance;
    /** Selects which setting this listener stores. */
    public final int type;
    
    static {
        // Type to key: 0 writes IS_RECEIVE_NOTIFICATION, 1 writes IS_AUTO_DOWNLOAD_ATTACH, 2
        // writes IS_ANIMATION, 3 writes IS_ON_CREATE_WORK, and 4 writes IS_ON_CHOOSE_TIME.
        receiveNotificationInstance = new SettingSwitchListener(0);
        autoDownloadInstance = new SettingSwitchListener(1);
        autoDownloadAttachInstance = new SettingSwitchListener(2);
        createWorkInstance = new SettingSwitchListener(3);
        chooseTimeInstance = new SettingSwitchListener(4);
    }
    
    public SettingSwitchListener(final int type) {
        this.type = type;
    }
    
    @Override
    public final void onCheckedChanged(final SPSwitchView sp, final boolean checked) {
        final int type = this.type;
        switch (type) {
            // Any type outside 0 to 4 throws a NullPointerException. Every case returns or ends
            // the method, so the order of the cases does not matter.
            default: {
                throw null;
            }
            case 4: {
                // The new checked state is written on both on and off, so the stored flag always
                // mirrors the switch.
                CacheStore.put("IS_ON_CHOOSE_TIME", checked);
                return;
            }
            case 3: {
                CacheStore.put("IS_ON_CREATE_WORK", checked);
                return;
            }
            case 2: {
                CacheStore.put("IS_ANIMATION", checked);
                return;
            }
            case 1: {
                CacheStore.put("IS_AUTO_DOWNLOAD_ATTACH", checked);
                return;
            }
            case 0: {
                CacheStore.put("IS_RECEIVE_NOTIFICATION", checked);
            }
        }
    }
}
