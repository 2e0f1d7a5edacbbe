/*
 * On click, kind 0 posts a SendEvent(true) to the default EventBus, kind 1 does nothing, and any
 * other kind throws. sendInstance and noOpInstance are shared listeners for kinds 0 and 1.
 */
package unnamed;

import android.view.View;

import com.brarozo.sureportal.models.eventbus.SendEvent;
import org.greenrobot.eventbus.EventBus;

public final class SendEventClickListener
  implements View.OnClickListener
{
  public static final SendEventClickListener sendInstance = new SendEventClickListener(0);
  public static final SendEventClickListener noOpInstance = new SendEventClickListener(1);

  public final int kind;

  public final void onClick(View paramView)
  {
    int i = this.kind;
    if (i != 0)
    {
      if (i != 1)
        throw null;
    }
    else {
      EventBus.getDefault().post(new SendEvent(true));
    }
  }

  public SendEventClickListener(int kind)
  {
    this.kind = kind;
  }
}
