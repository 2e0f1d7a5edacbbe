/*
 * Dismisses the RoomInfoDialog it was built with whenever the view it is set on is clicked.
 */
package app.ui.dialog.room;

import android.view.View;

public class RoomInfoCloseListener implements View.OnClickListener {

    public final RoomInfoDialog dialog;

    public RoomInfoCloseListener(RoomInfoDialog dialog)
    {
        this.dialog = dialog;
    }



    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
