/*
 * A broadcast receiver whose onReceive takes the delivered context and intent and does no work
 * with them.
 */
package com.brarozo.sureportal.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
