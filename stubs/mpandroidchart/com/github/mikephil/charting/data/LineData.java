// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart; not served by any registry): the lines of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        super(toLineDataSets(dataSets));
    }

    public LineData(ILineDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    private static List<LineDataSet> toLineDataSets(List<ILineDataSet> dataSets) {
        List<LineDataSet> sets = new ArrayList<>();
        if (dataSets != null) {
            for (ILineDataSet set : dataSets) {
                sets.add((LineDataSet) set);
            }
        }
        return sets;
    }
}
