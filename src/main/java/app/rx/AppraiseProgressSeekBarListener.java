/*
 * Mirrors a seek bar's progress into the appraise screen's txt_progress text view. Every progress
 * change writes the integer as text, whether the user or code moved the bar, so 75 shows as "75".
 * The touch start and stop callbacks do nothing.
 */
package app.rx;

import android.widget.SeekBar;
import android.widget.TextView;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AppraiseProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AppraiseActivity activity;

    public AppraiseProgressSeekBarListener(AppraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label comes from the activity's view cache, and the check throws if it is absent.
        TextView txtProgress = (TextView) activity.findCachedView(ViewIds.txt_progress);
        Intrinsics.checkExpressionValueIsNotNull(txtProgress, "txt_progress");
        txtProgress.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
