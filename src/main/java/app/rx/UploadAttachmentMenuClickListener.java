/*
 * Opens the upload screen's power menu when its view is clicked. The menu must already exist on
 * the activity; if powerMenu is null the click throws instead of showing anything.
 */
package app.rx;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;
import com.skydoves.powermenu.AbstractPowerMenu;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAttachmentMenuClickListener implements View.OnClickListener {

    public final UploadAttachmentActivity activity;

    public UploadAttachmentMenuClickListener(UploadAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AbstractPowerMenu powerMenu = activity.powerMenu;
        if (powerMenu == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The menu drops down from the cached layout_add view, shifted right by half its width.
            LinearLayout layoutAdd = (LinearLayout) activity.findCachedView(ViewIds.layout_add);
            // A layout_add 300 pixels wide gives an x offset of 150 and no vertical offset. A
            // width of 301 also gives 150, because the division is integer division.
            powerMenu.showAsDropDown(layoutAdd, layoutAdd.getWidth() / 2, 0);
        }
    }
}
