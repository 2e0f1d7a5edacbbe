// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics kit of the Fabric SDK; not served by
// any registry). A plain kit: Fabric.with starts it, and there is no crash service to report to.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
