// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK; not served by any registry): a component that
// Fabric.with starts. Crash reporting has nowhere to send here, so a kit only learns its context.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected Context context;

    protected void onStart(Context context) {
        this.context = context;
    }
}
