/*
 * Chart value formatter that truncates toward zero and appends a percent sign, so 42.9 gives
 * "42%".
 */
package app.task.member;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PercentFormatter2 extends ValueFormatter {

    @Override public String getFormattedValue(float value) {
        return String.valueOf((int) value) + "%";
    }
}
