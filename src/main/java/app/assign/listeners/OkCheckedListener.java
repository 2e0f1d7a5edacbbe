/*
 * When checked, clears checkBoxOK and checkBoxCancel. When unchecked and neither of those is
 * checked, checks checkBoxOK again.
 */
package app.assign.listeners;

import android.widget.CompoundButton;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;

public class OkCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final AppraiseAndReviewActivity activity;

    public OkCheckedListener(AppraiseAndReviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            activity.checkBoxOK.setChecked(false);
            activity.checkBoxCancel.setChecked(false);
        }
        else
        {
            // The re-check happens only when both listed boxes are clear, so a box that is already
            // checked is left alone.
            if(!activity.checkBoxOK.isChecked() && !activity.checkBoxCancel.isChecked())
            {
                activity.checkBoxOK.setChecked(true);
            }
        }
    }
}
