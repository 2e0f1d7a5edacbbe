/*
 * Asks for confirmation on the settings screen before clearing sync data. Confirming calls
 * AppUtils.clearSyncData with the activity's appContext and then has the activity redisplay its
 * cache size. The negative button only closes the dialog through the shared DismissDialogListener.
 */
package app.home.callbacks;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.SettingsActivity;

public final class ClearSyncDataClickListener
  implements View.OnClickListener
{
  public final SettingsActivity activity;
  
  @Override
  public final void onClick(View view)
  {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
    // The content and both button labels come from LocalizedStrings with the activity's
    // appContext, not from the dialog's own context.
    builder.content(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_home_setting_xoatatcadulieudongbo));
    builder.positiveText(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_home_setting_dongy));
    builder.negativeText(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_home_setting_huy));
    builder.onPositive(new MaterialDialog.SingleButtonCallback()
    {
      @Override
      public final void onClick(MaterialDialog dialog, DialogAction which)
      {
        AppUtils.clearSyncData(activity.appContext);
        // The size is refreshed after the clear, so the screen shows the emptied data.
        activity.showCacheSize();
      }
    });
    builder.onNegative(DismissDialogListener.INSTANCE);
    builder.show();
  }
  
  public ClearSyncDataClickListener(SettingsActivity activity)
  {
    this.activity = activity;
  }
}
