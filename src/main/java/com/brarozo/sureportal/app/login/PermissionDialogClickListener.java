/*
 * Positive-button handler for the permission rationale dialog. A click calls proceed() on the
 * stored PermissionRequest to continue the pending request. The dialog and the button index are
 * ignored.
 */
package com.brarozo.sureportal.app.login;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
   public final PermissionRequest action;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.action.proceed();
   }

   public PermissionDialogClickListener(PermissionRequest request) {
      this.action = request;
   }
}
