// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart; not served by any registry): the bar series of a bar chart and the
// width of each bar (in x units).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;
    private boolean grouped;

    public BarData(List<IBarDataSet> dataSets) {
        super(toBarDataSets(dataSets));
    }

    public BarData(IBarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    private static List<BarDataSet> toBarDataSets(List<IBarDataSet> dataSets) {
        List<BarDataSet> sets = new ArrayList<>();
        if (dataSets != null) {
            for (IBarDataSet set : dataSets) {
                sets.add((BarDataSet) set);
            }
        }
        return sets;
    }

    /**
     * Puts the bars of each x side by side: group i starts at fromX + i * group width, where a group
     * is groupSpace plus, per data set, barWidth + barSpace. The entries' x values are moved.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = dataSets.size();
        if (sets < 2) {
            return;
        }
        int count = 0;
        for (BarDataSet set : dataSets) {
            count = Math.max(count, set.getEntryCount());
        }
        float groupWidth = groupSpace + sets * (barWidth + barSpace);
        for (int i = 0; i < count; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
        grouped = true;
    }

    /** The width groupBars gives one group: groupSpace plus barWidth + barSpace per data set. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return groupSpace + dataSets.size() * (barWidth + barSpace);
    }

    public boolean isGrouped() {
        return grouped;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
