/*
 * On click, passes the document at the stored position and the adapter's menuMode to
 * listener.onPreview, doing nothing when no listener is set.
 */
package app.adapter;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final RenviVelAdapter owner;

    public PositionClickListener(RenviVelAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onPreview(owner.documents.get(position), owner.menuMode);
        }
    }
}
