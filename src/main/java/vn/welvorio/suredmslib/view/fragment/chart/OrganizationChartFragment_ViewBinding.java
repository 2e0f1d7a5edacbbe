/*
 * Connects OrganizationChartFragment's view fields to its layout and sends clicks on the three
 * link panels, back and home to the fragment's onClick. The constructor must run before any
 * fragment method that touches views. unbind undoes it by nulling every field and removing every
 * listener set here, and it may be called only once.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ViewIds;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrganizationChartFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  public OrganizationChartFragment target;

  /**
   * Each of these view references is kept only when that view was found, so unbind detaches
   * listeners just from views that received one.
   */
  public View viewLnMoreChart01;

  public View viewLnMoreChart02;

  public View viewLnMoreChart03;

  public View viewImgBack;

  public View viewImgHome;

  public OrganizationChartFragment_ViewBinding(final OrganizationChartFragment target,
      View source) {
    this.target = target;

    View view;
    // The chart is optional: if chart_department is absent, the field stays null instead of
    // failing. The other views go through castView, which throws IllegalStateException naming the
    // field when a view has a different type.
    target.mChart = Utils.findOptionalViewAsType(source, ViewIds.chart_department, "field 'mChart'", BarChart.class);
    target.tvSum = Utils.castView(source.findViewById(ViewIds.tv_sum), ViewIds.tv_sum, "field 'tvSum'", TextView.class);
    view = source.findViewById(ViewIds.ln_more_chart_01);
    target.lnMoreChart01 = Utils.castView(view, ViewIds.ln_more_chart_01, "field 'lnMoreChart01'", LinearLayout.class);
    // A missing view gets neither a listener nor a stored reference.
    if (view != null) {
      viewLnMoreChart01 = view;
      // DebouncingOnClickListener ignores clicks on all debounced views until the main thread
      // re-enables them, so a quick double tap pushes one fragment, not two.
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
      viewLnMoreChart02 = view;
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
      viewLnMoreChart03 = view;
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
    view = source.findViewById(ViewIds.img_back);
    target.imgBack = Utils.castView(view, ViewIds.img_back, "field 'imgBack'", ImageView.class);
    if (view != null) {
      viewImgBack = view;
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
      viewImgHome = view;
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
    OrganizationChartFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.mChart = null;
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

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    if (viewLnMoreChart01 != null) {
      viewLnMoreChart01.setOnClickListener(null);
      viewLnMoreChart01 = null;
    }
    if (viewLnMoreChart02 != null) {
      viewLnMoreChart02.setOnClickListener(null);
      viewLnMoreChart02 = null;
    }
    if (viewLnMoreChart03 != null) {
      viewLnMoreChart03.setOnClickListener(null);
      viewLnMoreChart03 = null;
    }
    if (viewImgBack != null) {
      viewImgBack.setOnClickListener(null);
      viewImgBack = null;
    }
    if (viewImgHome != null) {
      viewImgHome.setOnClickListener(null);
      viewImgHome = null;
    }
  }
}
