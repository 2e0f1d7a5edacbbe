// Stand-in for com.github.mikephil.charting.interfaces.datasets.IBarDataSet (MPAndroidChart; not served by any registry): what BarData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
    void setDrawValues(boolean enabled);
}
