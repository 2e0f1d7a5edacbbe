package app.login.callbacks;

import com.brarozo.sureportal.app.login.ConfigServerActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly so a pending rationale does not keep it alive; once it is collected,
 * a() does nothing.
 */
public final class PhoneStatePermissionCallback implements g1.a.a_2 {
    private final WeakReference<ConfigServerActivity> weakTarget;

    @Override
    public void a() {
        ConfigServerActivity target = this.weakTarget.get();
        if(target != null) {
            b1.o.c.g.a(target, "weakTarget.get() ?: return");
            // Code 0 must match the phone-state case in onRequestPermissionsResult.
            u0.h.e.a_2.a(target, ConfigServerPermissions.phoneStatePermissions, 0);
        }
    }

    public PhoneStatePermissionCallback(ConfigServerActivity target) {
        if (target == null) {
            b1.o.c.g.a("target");
            throw null;
        } else {
            this.weakTarget = new WeakReference<>(target);
        }
    }
}
