package app.task.member;

import com.brarozo.sureportal.models.taskv2.BarChartModel;
import com.brarozo.sureportal.models.taskv2.ItemChartModel;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Maps a bar chart axis value (1-based) to the name of the matching chart item.
 */
public final class BarLabelFormatter extends ValueFormatter {

    public final BarChartModel model;

    public BarLabelFormatter(BarChartModel model) {
        this.model = model;
    }

    @Override
    public String getFormattedValue(float value) {
        // A value of 1 gives the first item's name, and 2.7 truncates to 2 and gives the second.
        // A value below 1 or past the item count gives an empty label.
        if (!((int) value >= 1 && (int) value <= model.getItems().size())) {
            return "";
        }
        return ((ItemChartModel) model.getItems().get((int) value - 1)).getName();
    }
}
