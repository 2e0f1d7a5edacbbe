/*
 * Copies each progress value of the ProcessProjectActivity seek bar into txt_percent_finish as a
 * bare number, so a progress of 70 reads "70".
 */
package app.rx;

import android.widget.SeekBar;
import android.widget.TextView;

import com.brarozo.sureportal.app.taskv2.ProcessProjectActivity;

import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessProjectProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessProjectActivity processProjectActivity;

    public ProcessProjectProgressListener(ProcessProjectActivity processProjectActivity) {
        this.processProjectActivity = processProjectActivity;
    }

    /**
     * fromUser is not checked, so values set from code are shown the same way as drags; a null
     * txt_percent_finish throws through Intrinsics.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView textView = (TextView)this.processProjectActivity.getViewById(ViewIds.txt_percent_finish);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txt_percent_finish");
        textView.setText((CharSequence)String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
