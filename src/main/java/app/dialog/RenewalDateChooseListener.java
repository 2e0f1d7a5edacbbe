/*
 * Keeps a reference to a RenewalDialogFragment as an
 * SPDateTimeSingleChoose.OnDateTimeChooseListener, and declares no callback methods of its own.
 */
package app.dialog;

import com.brarozo.sureportal.views.dialogs.register_vehicle.RenewalDialogFragment;
import com.brarozo.sureportal.views.widgets.SPDateTimeSingleChoose;

public class RenewalDateChooseListener implements SPDateTimeSingleChoose.OnDateTimeChooseListener {

    public final RenewalDialogFragment dialog;

    public RenewalDateChooseListener(RenewalDialogFragment dialog){
        this.dialog =dialog;
    }


}
