/*
 * Mirrors the ProcessActivity seek bar into txt_percent_finish: every progress change writes the
 * plain number, so 45 becomes "45" with no percent sign.
 */
package app.rx;

import android.widget.SeekBar;
import android.widget.TextView;

import com.brarozo.sureportal.app.taskv2.ProcessActivity;

import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity processActivity;

    public ProcessProgressListener(ProcessActivity processActivity) {
        this.processActivity = processActivity;
    }

    /**
     * Runs for user drags and for programmatic changes alike, since fromUser is ignored; the start
     * and stop touch callbacks do nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView textView = (TextView)this.processActivity.getViewById(ViewIds.txt_percent_finish);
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
