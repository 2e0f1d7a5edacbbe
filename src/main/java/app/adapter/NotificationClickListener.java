/*
 * Click handler holding one row position. It calls the NotificationAdapter2's listener with that
 * position through onModuleClick and does nothing while the listener is null.
 */
package app.adapter;

import android.view.View;

public class NotificationClickListener implements View.OnClickListener
{
    public final NotificationAdapter2 adapter;
    public final int position;

    public NotificationClickListener(NotificationAdapter2 adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        if (adapter.listener != null)
            adapter.listener.onModuleClick(position);
    }
}
