package com.brarozo.sureportal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.login.ConfigServerActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.app.login.LoginSettingActivity;
import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache2.UserPrefs;

/** The launcher's server address and the login settings, as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest extends AppHarness {

    @Test
    public void configuredServerOpensLoginAndIsStored() {
        LoginActivity login = configureServer();
        assertEquals("http://" + address() + "/", UserPrefs.getServerName());
        assertTrue(login.findViewById(R.id.edt_username).isShown());
    }

    @Test
    public void httpsIsTheCheckboxsChoice() {
        ConfigServerActivity config = launch(ConfigServerActivity.class);
        ((CheckBox) config.findViewById(R.id.checkbox_login_configserver_sudungphuongthuchttps)).setChecked(true);
        type(config, R.id.extended_edit_text, address());
        click(config, R.id.text_login_configserver_xacnhan);
        follow(config, LoginActivity.class);
        assertEquals("https://" + address() + "/", UserPrefs.getServerName());
    }

    @Test
    public void emptyOrWrongAddressIsRefused() {
        ConfigServerActivity config = launch(ConfigServerActivity.class);
        click(config, R.id.text_login_configserver_xacnhan);
        TextFieldBoxes box = config.findViewById(R.id.text_login_configserver_diachimaychu);
        assertEquals(config.getString(R.string.text_login_configserver_diachimaychutrong), box.errorLabel.getText().toString());
        type(config, R.id.extended_edit_text, "not an address");
        click(config, R.id.text_login_configserver_xacnhan);
        assertEquals(config.getString(R.string.text_login_configserver_diachimaychukhongdung), box.errorLabel.getText().toString());
        assertNull(shadowOf(config).getNextStartedActivity());
        assertEquals("", UserPrefs.getServerName());
    }

    @Test
    public void anAddressCutShortIsRefused() {
        ConfigServerActivity config = launch(ConfigServerActivity.class);
        type(config, R.id.extended_edit_text, address());
        type(config, R.id.extended_edit_text, "127.0.0.1");
        click(config, R.id.text_login_configserver_xacnhan);
        TextFieldBoxes box = config.findViewById(R.id.text_login_configserver_diachimaychu);
        assertEquals(config.getString(R.string.text_login_configserver_diachimaychukhongdung), box.errorLabel.getText().toString());
        assertNull(shadowOf(config).getNextStartedActivity());
        assertEquals("", UserPrefs.getServerName());
    }

    @Test
    public void savedAddressGoesStraightToLogin() {
        configureServer();
        Activity again = launch(ConfigServerActivity.class);
        follow(again, LoginActivity.class);
    }

    @Test
    public void loginSettingsStoreWhatLoginReads() {
        LoginActivity login = configureServer();
        click(login, R.id.image_setting);
        LoginSettingActivity settings = follow(login, LoginSettingActivity.class);
        type(settings, R.id.edt_servername, address());
        type(settings, R.id.edt_username, "tranthib");
        type(settings, R.id.edt_password, "654321");
        click(settings, R.id.text_login_loginsetting_luu);
        assertTrue(settings.isFinishing());
        assertEquals("http://" + address() + "/", UserPrefs.getServerName());
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("tranthib", text(login, R.id.edt_username));
        assertEquals("654321", text(login, R.id.edt_password));
    }
}
