// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (MPAndroidChart; not served by any registry): what LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
