package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.contact.ContactActivity;
import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company directory (user nguyenvana; seed: three people). */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends DocumentsHarness {

    ContactActivity directory() {
        ContactActivity contacts = follow(drawer(R.id.img_contact_menu), ContactActivity.class);
        await("the directory", () -> shows(contacts, "Trần Thị Bình") && shows(contacts, "Lê Văn Cường"));
        return contacts;
    }

    @Test
    public void browseAndSearchTheDirectory() {
        ContactActivity contacts = directory();
        type(contacts, R.id.text_contact_detail_noidungtimkiem, "binh");
        await("the match", () -> shows(contacts, "Trần Thị Bình") && !shows(contacts, "Lê Văn Cường"));
        type(contacts, R.id.text_contact_detail_noidungtimkiem, "0901000003");
        await("by phone", () -> shows(contacts, "Lê Văn Cường") && !shows(contacts, "Trần Thị Bình"));
    }

    @Test
    public void aContactCardCallsAndMails() {
        ContactActivity contacts = directory();
        tap(contacts, "Lê Văn Cường");
        DetailContactDialog card = (DetailContactDialog) contacts.getSupportFragmentManager().findFragmentByTag(DetailContactDialog.class.getName());
        await("the card", () -> card != null && card.getView() != null);
        View view = card.getView();
        assertTrue(texts(view).contains("cuong.le@example.vn"));
        clickIn(view, R.id.img_call);
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0901000003", call.getDataString());
        clickIn(view, R.id.img_mail);
        Intent mail = shadowOf(contacts).getNextStartedActivity();
        assertEquals("mailto:cuong.le@example.vn", mail.getDataString());
        assertFalse(mail.getAction().isEmpty());
    }
}
