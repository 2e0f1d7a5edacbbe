/*
 * Formats chart values as whole numbers by truncating toward zero, so 3.9 shows as "3".
 */
package app.task.member;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntegerValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }

}
