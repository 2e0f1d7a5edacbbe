/*
 * Hosts the notification list. On Lollipop and later it recolours the status bar. It then adds a
 * NotificationsFragment, flagged as not opened from a task, into the layout's container. Pressing
 * back closes the activity with a result for the caller.
 */
package com.brarozo.sureportal.app.home;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;

import app.base2.BaseActivity;
import app.document.list.NotificationsFragment;

public final class NotificationActivity extends BaseActivity {
   @Override
   public int getLayoutId() {
      return R.layout.activity_notification;
   }

   @Override
   public void initViews() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         Window window = this.getWindow();
         window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
         window = this.getWindow();
         View decor = window.getDecorView();
         decor.setSystemUiVisibility(8192);
      }

      NotificationsFragment fragment = new NotificationsFragment();
      Bundle bundle = new Bundle();
      // The fragment reads this flag from its arguments, so it must be set before the transaction
      // adds the fragment.
      bundle.putBoolean("IS_FROM_TASK", false);
      fragment.setArguments(bundle);
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      // The first two arguments animate the add and the last two animate a pop, so the slide-in is
      // used when the fragment enters and the slide-out when the back stack unwinds.
      transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
      transaction.add(R.id.layout_notifications, fragment, "NotificationTaskFragment");
      transaction.addToBackStack(null);
      transaction.commit();
   }

   @Override
   public void initData() {
   }

   @Override
   public void onBackPressed() {
      // finish runs before super, so this call closes the whole activity instead of only popping
      // the fragment that was put on the back stack.
      this.setResult(-1);
      this.finish();
      super.onBackPressed();
   }
}
