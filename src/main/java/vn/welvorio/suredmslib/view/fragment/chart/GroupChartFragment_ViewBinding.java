/*
 * Binds a GroupChartFragment to its layout views and clicks, then releases them. The constructor
 * requires the group bar chart and looks up the other views optionally, leaving a field null when
 * its id is missing. Six views get a debounced listener that forwards to the fragment's onClick.
 * unbind may run once: it clears the fragment's view fields and detaches those listeners.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import app.resource.ViewIds;

public class GroupChartFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null here means the binding is already released.
   */
  public GroupChartFragment target;

  /**
   * Views that carry a click listener are kept here so unbind can detach only the listeners it
   * set.
   */
  public View lnMoreChart01View;

  public View lnMoreChart02View;

  public View lnMoreChart03View;

  public View imgBackView;

  public View imgHomeView;

  public View imgBackChartView;

  public GroupChartFragment_ViewBinding(GroupChartFragment target, View source) {
    this.target = target;

    View view;
    // The only required view: a missing chart stops binding with an exception, while the other
    // lookups tolerate absence.
    target.chartGroup = Utils.findRequiredViewAsType(source, ViewIds.chart_group, "field 'chartGroup'", BarChart.class);
    target.tvSum = Utils.castView(source.findViewById(ViewIds.tv_sum), ViewIds.tv_sum, "field 'tvSum'", TextView.class);
    // Each panel, if found, is stored in the fragment and wired so that a tap reaches onClick,
    // which pushes the matching chart screen.
    view = source.findViewById(ViewIds.ln_more_chart_01);
    target.lnMoreChart01 = Utils.castView(view, ViewIds.ln_more_chart_01, "field 'lnMoreChart01'", LinearLayout.class);
    if (view != null) {
      lnMoreChart01View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(ViewIds.ln_more_chart_02);
    target.lnMoreChart02 = Utils.castView(view, ViewIds.ln_more_chart_02, "field 'lnMoreChart02'", LinearLayout.class);
    if (view != null) {
      lnMoreChart02View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(ViewIds.ln_more_chart_03);
    target.lnMoreChart03 = Utils.castView(view, ViewIds.ln_more_chart_03, "field 'lnMoreChart03'", LinearLayout.class);
    if (view != null) {
      lnMoreChart03View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.tvMoreChart01 = Utils.castView(source.findViewById(ViewIds.tv_more_chart_01), ViewIds.tv_more_chart_01, "field 'tvMoreChart01'", TextView.class);
    target.tvMoreChart02 = Utils.castView(source.findViewById(ViewIds.tv_more_chart_02), ViewIds.tv_more_chart_02, "field 'tvMoreChart02'", TextView.class);
    target.tvMoreChart03 = Utils.castView(source.findViewById(ViewIds.tv_more_chart_03), ViewIds.tv_more_chart_03, "field 'tvMoreChart03'", TextView.class);
    // A tap on the back icon makes onClick pop to the previous screen through the main activity.
    view = source.findViewById(ViewIds.img_back);
    target.imgBack = Utils.castView(view, ViewIds.img_back, "field 'imgBack'", ImageView.class);
    if (view != null) {
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.lnLoading = Utils.castView(source.findViewById(ViewIds.ln_loading), ViewIds.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = source.findViewById(ViewIds.img_home);
    target.imgHome = Utils.castView(view, ViewIds.img_home, "field 'imgHome'", ImageView.class);
    if (view != null) {
      imgHomeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // A tap on the back-chart icon makes onClick redraw the cached summary and hide this icon;
    // without this view there is no way back from the detail bars.
    view = source.findViewById(ViewIds.img_back_chart);
    target.imgBackChart = Utils.castView(view, ViewIds.img_back_chart, "field 'imgBackChart'", ImageView.class);
    if (view != null) {
      imgBackChartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is taken and the field cleared first, so a second unbind throws instead of
    // repeating the work.
    GroupChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null and must not be used.
    target.chartGroup = null;
    target.tvSum = null;
    target.lnMoreChart01 = null;
    target.lnMoreChart02 = null;
    target.lnMoreChart03 = null;
    target.tvMoreChart01 = null;
    target.tvMoreChart02 = null;
    target.tvMoreChart03 = null;
    target.imgBack = null;
    target.lnLoading = null;
    target.imgHome = null;
    target.imgBackChart = null;

    // A listener is removed only from a view found at bind time, so a released view no longer
    // calls back into the fragment.
    if (lnMoreChart01View != null) {
      lnMoreChart01View.setOnClickListener(null);
      lnMoreChart01View = null;
    }
    if (lnMoreChart02View != null) {
      lnMoreChart02View.setOnClickListener(null);
      lnMoreChart02View = null;
    }
    if (lnMoreChart03View != null) {
      lnMoreChart03View.setOnClickListener(null);
      lnMoreChart03View = null;
    }
    if (imgBackView != null) {
      imgBackView.setOnClickListener(null);
      imgBackView = null;
    }
    if (imgHomeView != null) {
      imgHomeView.setOnClickListener(null);
      imgHomeView = null;
    }
    // Same for the back-chart icon, the last of the six.
    if (imgBackChartView != null) {
      imgBackChartView.setOnClickListener(null);
      imgBackChartView = null;
    }
  }
}
