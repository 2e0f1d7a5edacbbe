package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache2.UserPrefs;

/** The settings screen, opened from the module host's drawer; each switch stored where it is read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends HomeHarness {

    @Test
    public void eachSettingIsStoredAndNotificationsOffPostsNothing() throws Exception {
        HomeMainActivity main = openHost(login(), "HelpDesk", "Tất cả yêu cầu");
        click(main, R.id.img_menu);
        click(main, R.id.txt_setting);
        SettingsActivity settings = follow(main, SettingsActivity.class);
        assertEquals("Nguyễn Văn An", text(settings, R.id.txt_fullname));
        assertEquals("nguyenvana", text(settings, R.id.txt_login_name));

        SPSwitchView notifications = settings.findViewById(R.id.swt_notification);
        assertTrue(notifications.isChecked());
        touch(notifications);
        assertEquals(Boolean.FALSE, UserPrefs.isNotificationEnabled());

        boolean animation = UserPrefs.isAnimation();
        touch(settings.findViewById(R.id.swt_animation));
        assertEquals(!animation, UserPrefs.isAnimation());
        boolean chooseTime = UserPrefs.isOnChooseTime();
        touch(settings.findViewById(R.id.swt_choose_time));
        assertEquals(!chooseTime, UserPrefs.isOnChooseTime());
        touch(settings.findViewById(R.id.swt_create_work));
        assertEquals(Boolean.FALSE, Hawk.get("IS_ON_CREATE_WORK", true));
        touch(settings.findViewById(R.id.swt_download_attach));
        assertEquals(Boolean.FALSE, Hawk.get("IS_AUTO_DOWNLOAD_ATTACH", true));
        Spinner period = settings.findViewById(R.id.sp_period_sync);
        period.setSelection(2);
        await("the period stored", () -> ((SPSpinnerModel) period.getSelectedItem()).getCode().equals(Hawk.get("PERIOD_SYNC")));

        // the screen shows what was stored when it opens again
        settings.finish();
        click(main, R.id.img_menu);
        click(main, R.id.txt_setting);
        SettingsActivity again = follow(main, SettingsActivity.class);
        assertEquals(false, ((SPSwitchView) again.findViewById(R.id.swt_notification)).isChecked());
        assertEquals(UserPrefs.isAnimation().booleanValue(), ((SPSwitchView) again.findViewById(R.id.swt_animation)).isChecked());
        assertEquals(2, ((Spinner) again.findViewById(R.id.sp_period_sync)).getSelectedItemPosition());

        // notifications off: a push message is counted but nothing is posted
        int before = UserPrefs.getNotificationCount();
        PushTest.service().onMessageReceived(PushTest.message("Document", "Document", "doc-1", "", "Văn bản im lặng",
                "Tên công văn: A. Nội dung: B"));
        assertNull(PushTest.posted("Văn bản im lặng"));
        assertEquals(before + 1, UserPrefs.getNotificationCount());
        // and on again, it is
        touch(again.findViewById(R.id.swt_notification));
        PushTest.service().onMessageReceived(PushTest.message("Document", "Document", "doc-1", "", "Văn bản có chuông",
                "Tên công văn: A. Nội dung: B"));
        assertNotNull(PushTest.posted("Văn bản có chuông"));
    }
}
