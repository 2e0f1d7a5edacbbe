/*
 * Startup screen that either skips ahead to LoginActivity or collects a server address and two
 * runtime permissions. If a server name is stored and both the phone-state and storage permissions
 * are held, initViews forwards to login and finishes. Otherwise it wipes shared preferences, apart
 * from two kept files, and starts the permission chain: phone state first, then storage once phone
 * state is granted. initData attaches the address watcher, the HTTPS toggle and the save listener,
 * and onResume syncs the permission checkboxes with the actual grants. Views are reached through
 * getViewCached, and four regex methods check address formats.
 */
package com.brarozo.sureportal.app.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import app.resources.ViewIds;
import app.cache2.UserPrefs;
import app.base2.BaseActivity;
import app.login.callbacks.ConfigServerPermissions;
import app.login.callbacks.ConfigServerSaveClickListener;
import app.login.callbacks.HttpsToggleListener;
import app.login.callbacks.ServerAddressWatcher;
import app.util.AppUtils;
import app.text.UiHelper;
import permissions.dispatcher.PermissionRequest;

public final class ConfigServerActivity extends BaseActivity {
   /**
    * A single helper instance is shared by every instance of this activity through the static
    * field.
    */
   public static final SharedPrefsHelper helper = new SharedPrefsHelper();
   public String serverUrlPrefix = "http://";
   public boolean loginStarted;
   /**
    * Raw map from view id to view, created on first use by getViewCached.
    */
   public HashMap viewCache;

   /**
    * Accepts http or https, since the "s" is optional, followed by one or two slashes and four
    * dot-separated octets from 0 to 255. matches() needs the whole string, so an address with a
    * trailing port fails here. For example, octet 255 passes through 25[0-5], while 256 fails
    * every alternative.
    */
   public final boolean isValidHttpsIpUrl(String text) {
      return Pattern.compile("https?:\\/\\/?(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5]))")
         .matcher(text).matches();
   }

   /**
    * Same as the previous pattern, but it requires a colon and 1 to 5 digits at the end. The digit
    * count is the only limit on the port, so 99999 passes.
    */
   public final boolean isValidHttpsIpUrlWithPort(String text) {
      return Pattern.compile("https?:\\/\\/?(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5])):[0-9]{1,5}")
         .matcher(text).matches();
   }

   /**
    * Same scheme rule, then a host of 2 to 256 allowed characters, a dot, a lowercase suffix of 2
    * to 6 letters and an optional path-like tail.
    */
   public final boolean isValidHttpsDomainUrl(String text) {
      return Pattern.compile("https?:\\/\\/?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)")
         .matcher(text).matches();
   }

   /**
    * Same as the domain pattern, but it requires a trailing colon and 1 to 5 digits.
    */
   public final boolean isValidHttpsDomainUrlWithPort(String text) {
      return Pattern.compile("https?:\\/\\/?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*):[0-9]{1,5}")
         .matcher(text).matches();
   }

   @Override
   public void initViews() {
      Window window = this.getWindow();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue12));
      }

      Intent intent = this.getIntent();
      // Every extra is logged. getString returns null for values that are not strings, so those
      // are logged as null.
      if (intent.getExtras() != null) {
         Iterator<String> keys = this.getIntent().getExtras().keySet().iterator();

         while(keys.hasNext()) {
            String key = keys.next();
            Log.d("TestNoti", "Key: " + key + " Value: " + this.getIntent().getExtras().getString(key));
         }
      }

      // A stored server name equal to the empty string counts as no server configured yet.
      boolean hasNoServer = "".equals(UserPrefs.getServerName());
      // All three conditions must hold to skip setup, so a missing permission sends the user
      // through setup even when a server is stored.
      if (!hasNoServer
         && AppUtils.hasPermission(this.contextDagger, "android.permission.READ_PHONE_STATE")
         && AppUtils.hasPermission(this.contextDagger, "android.permission.WRITE_EXTERNAL_STORAGE")) {
         Intent loginIntent = new Intent(this.contextDagger, LoginActivity.class);
         // Only a non-empty "msg" extra is passed on, under a different key.
         if (this.getIntent().getExtras() != null) {
            String message = this.getIntent().getExtras().getString("msg");
            if (message != null && message.length() != 0) {
               loginIntent.putExtra("DATA_MSG_FROM_FIREBASE", message);
            }
         }

         this.startActivity(loginIntent);
         // Finishing removes this screen, so going back from login does not return here.
         this.finish();
      } else {
         // Preferences are cleared before the permission chain starts, so setup begins with only
         // the two files that deleteRecursively keeps.
         helper.clearSharedPrefs(this.contextDagger);
         ConfigServerPermissions.requestPhoneStatePermission(this);
      }
   }

   public final void askPhoneStatePermission() {
      ConfigServerPermissions.requestPhoneStatePermission(this);
   }

   public final void askStoragePermission() {
      ConfigServerPermissions.requestStoragePermission(this);
   }

   @Override
   public void initData() {
      this.getWindow().getDecorView();
      // Each listener is attached only if its view is found, so a missing id just skips that step.
      TextFieldBoxes addressBoxes = (TextFieldBoxes)this.getViewCached(ViewIds.text_login_configserver_diachimaychu);
      if (addressBoxes != null) {
         addressBoxes.setSimpleTextChangeWatcher(new ServerAddressWatcher(this));
      }

      CheckBox httpsBox = (CheckBox)this.getViewCached(ViewIds.checkbox_login_configserver_sudungphuongthuchttps);
      if (httpsBox != null) {
         httpsBox.setOnCheckedChangeListener(new HttpsToggleListener(this));
      }

      TextView confirmView = (TextView)this.getViewCached(ViewIds.text_login_configserver_xacnhan);
      if (confirmView != null) {
         confirmView.setOnClickListener(new ConfigServerSaveClickListener(this));
      }

      ExtendedEditText addressText = (ExtendedEditText)this.getViewCached(ViewIds.extended_edit_text);
      if (addressText != null) {
         // Runs both when the field gains focus and when it loses focus, since hasFocus is not
         // checked.
         addressText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
               ExtendedEditText editText = (ExtendedEditText)ConfigServerActivity.this.getViewCached(ViewIds.extended_edit_text);
               if (editText != null) {
                  ExtendedEditText sameEditText = (ExtendedEditText)ConfigServerActivity.this.getViewCached(ViewIds.extended_edit_text);
                  // move the cursor to the end of the text
                  editText.setSelection(sameEditText.getText().length());
               }

            }
         });
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Re-read on every resume, so the boxes reflect grants changed meanwhile, for example in the
      // settings screen opened by openAppSettings.
      CheckBox phoneBox = (CheckBox)this.getViewCached(ViewIds.checkbox_login_configserver_capquyendoctrangthaidienthoai);
      if (phoneBox != null) {
         phoneBox.setChecked(AppUtils.hasPermission(this.contextDagger, "android.permission.READ_PHONE_STATE"));
      }
      CheckBox storageBox = (CheckBox)this.getViewCached(ViewIds.checkbox_login_configserver_capquyentruycapbonho);
      if (storageBox != null) {
         storageBox.setChecked(AppUtils.hasPermission(this.contextDagger, "android.permission.WRITE_EXTERNAL_STORAGE"));
      }
      TextView versionView = (TextView)this.getViewCached(ViewIds.text_version);
      if (versionView != null) {
         versionView.setText("1.0.12");
      }

   }

   /**
    * The message is a string resource id. The dialog cannot be cancelled and has only a positive
    * button, which resumes the pending request through proceed().
    */
   public final void showPermissionDialog(int message, PermissionRequest request) {
      new AlertDialog.Builder(this).setPositiveButton(R.string.text_login_configserver_dongy, new PermissionDialogClickListener(request)).setCancelable(false).setMessage(message).setTitle(R.string.text_login_configserver_capquyenungdung).show();
   }

   @SuppressLint("NoCorrespondingNeedsPermission")
   public final void showStoragePermissionRationale(PermissionRequest request) {
      this.showPermissionDialog(R.string.text_login_configserver_capquyendocbonho, request);
   }

   @SuppressLint("NoCorrespondingNeedsPermission")
   public final void showPhonePermissionRationale(PermissionRequest request) {
      this.showPermissionDialog(R.string.text_login_configserver_capquyentruycapdienthoai, request);
   }

   /**
    * Once further prompts are blocked, the app's settings screen is the only place left to grant
    * the permission.
    */
   public final void onPhoneStatePermissionNeverAskAgain() {
      helper.openAppSettings(this);
   }

   public final void onStoragePermissionNeverAskAgain() {
      helper.openAppSettings(this);
   }

   // the phone-state permission is held: go on to the storage permission
   public final void onPhoneStatePermissionGranted() {
      ConfigServerPermissions.requestStoragePermission(this);
   }

   // the storage permission is held
   public final void onStoragePermissionGranted() {
      // Only the box is updated here. Unlike the phone-state grant, nothing further is requested.
      CheckBox storageBox = (CheckBox)this.getViewCached(ViewIds.checkbox_login_configserver_capquyentruycapbonho);
      if (storageBox != null) {
         storageBox.setChecked(true);
      }
   }

   /**
    * Static entry point, so code holding the activity can show the dialog.
    */
   public static final void forwardPermissionDialog(ConfigServerActivity activity, int message, PermissionRequest request) {
      activity.showPermissionDialog(message, request);
   }

   public static final class Companion {
      /**
       * Starts the chain at phone state, and storage follows from the granted callback.
       */
      public static final void requestPermissions(ConfigServerActivity activity) {
         ConfigServerPermissions.requestPhoneStatePermission(activity);
      }
   }

   public final void onPhonePermissionDenied() {
   }

   public final void onStoragePermissionDenied() {
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Results go to ConfigServerPermissions first and are then checked again here to update the
      // boxes.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      ConfigServerPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
      // Only the first permission and its first result are examined.
      if (grantResults.length > 0 && grantResults[0] == 0) {
         // The hashCode switch picks a candidate branch, and the equals check then confirms the
         // exact name, so a colliding string cannot take the wrong branch.
         switch(permissions[0].hashCode()) {
         case -5573545:
            if (permissions[0].equals("android.permission.READ_PHONE_STATE")) {
               CheckBox phoneBox = (CheckBox)this.getViewCached(ViewIds.checkbox_login_configserver_capquyendoctrangthaidienthoai);
               if (phoneBox != null) {
                  phoneBox.setChecked(true);
               }
               // A phone-state grant moves straight on to requesting storage.
               ConfigServerPermissions.requestStoragePermission(this);
            }
            break;
         case 1365911975:
            if (permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
               CheckBox storageBox = (CheckBox)this.getViewCached(ViewIds.checkbox_login_configserver_capquyentruycapbonho);
               if (storageBox != null) {
                  storageBox.setChecked(true);
               }
            }
         }
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_config_server;
   }

   public View getViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A null result is stored but reads back as null, so a missing view is searched for again on
      // each call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Static nested helper for wiping preference files and opening the app settings screen.
    */
   public static final class SharedPrefsHelper {
      // deletes the tree, but keeps the storage and key files of the preferences
      public final boolean deleteRecursively(File fileOrDirectory) {
         if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            int count = children.length;

            for(int index = 0; index < count; ++index) {
               // A kept name short-circuits the recursive call. Any other child that fails to
               // delete stops the loop with false and leaves the children after it in place.
               if (!"Hawk2.xml".equals(children[index])
                  && !"crypto.KEY_256.xml".equals(children[index])
                  && !this.deleteRecursively(new File(fileOrDirectory, children[index]))) {
                  return false;
               }
            }
         }

         // The directory itself is deleted last. If a kept file is still inside, File.delete fails
         // on the non-empty directory and returns false. A null argument also returns false.
         return fileOrDirectory != null ? fileOrDirectory.delete() : false;
      }

      public final void openAppSettings(Activity activity) {
         // Opens the system details screen for this app, named by a URI built from "package:" and
         // the app's own package name.
         activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(UiHelper.newStringBuilder("package:").append(activity.getPackageName()).toString())).addCategory("android.intent.category.DEFAULT").setFlags(268435456));
      }

      public final void clearSharedPrefs(Context context) {
         try {
            File dataDir = ContextCompat.getDataDir(context);
            // The shared_prefs folder is located under the app's data directory.
            File prefsDir = new File((dataDir != null ? dataDir.getAbsolutePath() : null) + "/shared_prefs");
            if (prefsDir.isDirectory()) {
               this.deleteRecursively(prefsDir);
            }
         } catch (Exception e) {
            // Any failure is logged and swallowed, so startup continues.
            Log.e("TrimCache", e.getMessage());
         }

      }
   }
}
