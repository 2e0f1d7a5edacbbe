/*
 * When checked, clears checkBoxNotOk and checkBoxCancel. When unchecked and neither of those is
 * checked, checks checkBoxNotOk again.
 */
package app.assign.listeners;

import android.widget.CompoundButton;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;

public class NotOkCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final AppraiseAndReviewActivity activity;

    public NotOkCheckedListener(AppraiseAndReviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            activity.checkBoxNotOk.setChecked(false);
            activity.checkBoxCancel.setChecked(false);
        }
        else
        {
            // Falls back to checkBoxNotOk only when both listed boxes are clear. If either is
            // still checked, nothing changes.
            if(!activity.checkBoxNotOk.isChecked() && !activity.checkBoxCancel.isChecked())
            {
                activity.checkBoxNotOk.setChecked(true);
            }
        }
    }
}
