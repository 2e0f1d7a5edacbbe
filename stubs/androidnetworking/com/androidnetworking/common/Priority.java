// Stand-in for com.androidnetworking.common.Priority (Fast Android Networking; not served by any
// registry). The stand-in runs downloads one after another, so the priority is only recorded.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
