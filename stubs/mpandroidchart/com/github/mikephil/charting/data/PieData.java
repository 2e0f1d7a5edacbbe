// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart; not served by any registry): the one slice set of a pie chart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        if (set != null) {
            for (PieEntry entry : set.getValues()) {
                sum += entry.getValue();
            }
        }
        return sum;
    }
}
