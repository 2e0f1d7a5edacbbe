// Stand-in for the phone's SMS inbox: the system's Telephony provider behind content://sms/inbox, which
// Robolectric has not. Messages that reach the phone (deliver) are kept in memory and listed newest
// first, with their sender (address) and text (body), as the inbox lists them, to an app that holds READ_SMS
// (the system refuses any other with a SecurityException).
package com.android.providers.telephony;

import android.content.ContentProvider;
import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class SmsProvider extends ContentProvider {
    private static final List<String[]> INBOX = new ArrayList<>();

    /** A message reaches the phone from the sender. */
    public static synchronized void deliver(String address, String body) {
        INBOX.add(0, new String[]{address, body});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading " + uri + " requires " + Manifest.permission.READ_SMS);
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"address", "body"});
        synchronized (SmsProvider.class) {
            for (String[] message : INBOX) {
                cursor.addRow(message);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
