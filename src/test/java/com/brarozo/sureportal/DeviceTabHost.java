package com.brarozo.sureportal;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The platform's own TabHost, as a device runs it: Robolectric's ShadowTabHost only keeps a list of the tabs, draws
 * no tab and shows every tab's content at once. Registered in robolectric.properties, it takes that shadow's place and
 * leaves every method to TabHost and its tabs' specs.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowViewGroup {

    /** Its tabs' specs, as TabHost makes them. */
    @Implements(TabHost.TabSpec.class)
    public static class DeviceTabSpec {
    }
}
