package app.task.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brarozo.sureportal.R;

import java.util.HashMap;

/**
 * One entry of a chart legend: a colour swatch (img_color) and its label (txt_label).
 */
public class LegendItemView extends LinearLayout {
    public HashMap viewCache;

    public LegendItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_legend_item, this, true);
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
