package app.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

/**
 * X-axis labels of the room statistics line chart: the label carried as data by the entry at
 * that x, or "" when none matches.
 */
public class LineChartXAxisFormatter extends ValueFormatter {
    public final ArrayList<Entry> entries;

    public LineChartXAxisFormatter(FontHolder fontHolder, ArrayList<Entry> entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value) {
        for (Entry entry : entries) {
            if (entry.getX() == value && entry.getData() != null) {
                return entry.getData().toString();
            }
        }
        return "";
    }
}
