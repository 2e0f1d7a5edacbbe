/*
 * Shows the value of a highlighted chart entry in a marker view drawn at the highlighted point.
 * The constructor inflates the given layout and looks up its text view. On each refresh,
 * refreshContent writes the entry's value with no decimals and with grouping separators. getOffset
 * then moves the marker so its bottom centre sits on the point.
 */
package app.widget.recycler;

import android.content.Context;
import android.widget.TextView;

import app.resource.ViewIds;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class ChartMarkerView extends MarkerView {
    public final TextView contentText;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // find your layout components
        this.contentText = (TextView) findViewById(ViewIds.tv_content);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // Candle entries show their high value rather than their Y value.
        if (entry instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) entry;
            this.contentText.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else
            this.contentText.setText(Utils.formatNumber(entry.getY(), 0, true));

        // The superclass call comes after the text is set, so the marker is measured and laid out
        // with the new content.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division halves the width, so a marker 101 wide and 40 high gets the offset
        // (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
