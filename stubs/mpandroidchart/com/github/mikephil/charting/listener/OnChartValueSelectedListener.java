// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart; not served by any registry): told when the
// user taps a value of a chart, or taps where there is none.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
