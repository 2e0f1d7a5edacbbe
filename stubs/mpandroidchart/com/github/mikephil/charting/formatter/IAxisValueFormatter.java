// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter (MPAndroidChart; not served by any registry): turns an axis value into
// its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
