package app.home.callbacks;

import android.view.View;

import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.SettingsActivity;

/**
 * Asks for confirmation before clearing all synced data.
 */
public final class ClearSyncDataClickListener
  implements View.OnClickListener
{
  public final SettingsActivity activity;
  
  @Override
  public final void onClick(View paramView)
  {
    a.b.a.g.a_2 builder = new a.b.a.g.a_2(activity);
    builder.a(LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_home_setting_xoatatcadulieudongbo));
    builder.m = LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_home_setting_dongy);
    builder.o = LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_home_setting_huy);
    // Clears the data first and only then notifies the activity, so the activity sees the emptied
    // state.
    builder.A = new a.b.a.g.j()
    {
      @Override
      public final void a(a.b.a.g dialog, a.b.a.b which)
      {
        AppUtils.clearSyncData(activity.appContext);
        SettingsActivity.onSyncDataCleared(activity);
      }
    };
    // This shared listener only closes the dialog and leaves the data intact.
    builder.B = DismissDialogListener.INSTANCE;
    builder.a();
  }
  
  public ClearSyncDataClickListener(SettingsActivity paramSettingsActivity)
  {
    activity = paramSettingsActivity;
  }
}
