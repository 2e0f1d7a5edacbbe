/*
 * When checked, clears checkBoxOK and checkBoxNotOk. When unchecked and neither of those is
 * checked, checks checkBoxOK again, so one choice stays selected.
 */
package app.assign.listeners;

import android.widget.CompoundButton;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;

public class CancelCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final AppraiseAndReviewActivity activity;

    public CancelCheckedListener(AppraiseAndReviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked) {
            activity.checkBoxOK.setChecked(false);
            activity.checkBoxNotOk.setChecked(false);
        }
        else
        {
            // Runs only when both are clear, so an OK or not-OK choice that is already checked is
            // kept.
            if(!activity.checkBoxOK.isChecked() && !activity.checkBoxNotOk.isChecked())
            {
                activity.checkBoxOK.setChecked(true);
            }
        }
    }
}
