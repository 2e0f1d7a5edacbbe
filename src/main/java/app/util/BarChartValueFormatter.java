/*
 * MPAndroidChart value formatter that labels a bar value with the text of the data object attached
 * to the BarEntry whose x equals it.
 */
package app.util;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class BarChartValueFormatter extends ValueFormatter {
    public final ArrayList entries;

    public BarChartValueFormatter(FontHolder fontHolder, ArrayList entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value) {
        // Linear scan for the first element, cast to BarEntry, with exactly equal x, e.g. entries
        // at x 0, 1, 2 and value 1.0 give the second entry's data; no match or an empty list gives
        // an empty string.
        if (entries.size() > 0) {
            for (int i = 0; i < entries.size(); i++) {
                if (((BarEntry) entries.get(i)).getX() == value) {
                    return ((BarEntry) entries.get(i)).getData().toString();
                }
            }
            return "";
        }
        return "";
    }
}
