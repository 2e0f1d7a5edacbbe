/*
 * Binds a CategoryChartFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each id in the source view, casts it to the expected widget type and stores
 * it in a field of the fragment. Only the category bar chart is required; any other view may be
 * absent and then leaves its field null. Eight views also get a debounced click listener that
 * forwards to the fragment's onClick, and those views are kept here. unbind may run once after the
 * constructor: it nulls the fragment's view fields and detaches those listeners.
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
import com.github.mikephil.charting.charts.LineChart;

import app.resource.ViewIds;

public class CategoryChartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released, which is how unbind rejects a second call.
   */
  public CategoryChartFragment target;

  /**
   * Each View field of this kind holds a view that received a click listener, so unbind can remove
   * exactly the listeners that were set; the field stays null when the layout has no view with
   * that id.
   */
  public View lnMoreChart01View;

  public View lnMoreChart02View;

  public View lnMoreChart03View;

  public View imgBackView;

  public View imgHomeView;

  public View tvFromDateView;

  public View tvToDateView;

  public View tvCheckView;

  /**
   * Runs the lookups in a fixed sequence against source. A missing optional view is skipped, but a
   * missing category chart throws before any later field is set.
   */
  public CategoryChartFragment_ViewBinding(CategoryChartFragment target, View source) {
    this.target = target;

    View view;
    // The only required lookup: findRequiredViewAsType fails when the id is missing, while the
    // castView calls below accept a null view and fail only when a found view has the wrong type.
    target.mChartCategory = Utils.findRequiredViewAsType(source, ViewIds.chart_category, "field 'mChartCategory'", BarChart.class);
    target.mChartDocumentComponent = Utils.castView(source.findViewById(ViewIds.chart_document), ViewIds.chart_document, "field 'mChartDocumentComponent'", BarChart.class);
    target.mChartDocumentIncrease = Utils.castView(source.findViewById(ViewIds.chart_increase), ViewIds.chart_increase, "field 'mChartDocumentIncrease'", LineChart.class);
    target.mChartDocumentUsage = Utils.castView(source.findViewById(ViewIds.chart_document_usage), ViewIds.chart_document_usage, "field 'mChartDocumentUsage'", BarChart.class);
    target.tvTitle = Utils.castView(source.findViewById(ViewIds.tv_title), ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSumDocument = Utils.castView(source.findViewById(ViewIds.tv_sum_document), ViewIds.tv_sum_document, "field 'tvSumDocument'", TextView.class);
    target.tvSumDocumentComponent = Utils.castView(source.findViewById(ViewIds.tv_sum_document_component), ViewIds.tv_sum_document_component, "field 'tvSumDocumentComponent'", TextView.class);
    target.tvSumNewDocument = Utils.castView(source.findViewById(ViewIds.tv_sum_new_document), ViewIds.tv_sum_new_document, "field 'tvSumNewDocument'", TextView.class);
    // The local view is reused for each clickable widget: it goes into the fragment field and is
    // also kept here so its listener can be detached later.
    view = source.findViewById(ViewIds.ln_more_chart_01);
    target.lnMoreChart01 = Utils.castView(view, ViewIds.ln_more_chart_01, "field 'lnMoreChart01'", LinearLayout.class);
    if (view != null) {
      lnMoreChart01View = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, then calls
      // doClick. doClick hands the clicked view to the fragment so onClick can branch on its id.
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
    // These labels get no listener, so only the fragment field refers to them.
    target.tvMoreChart01 = Utils.castView(source.findViewById(ViewIds.tv_more_chart_01), ViewIds.tv_more_chart_01, "field 'tvMoreChart01'", TextView.class);
    target.tvMoreChart02 = Utils.castView(source.findViewById(ViewIds.tv_more_chart_02), ViewIds.tv_more_chart_02, "field 'tvMoreChart02'", TextView.class);
    target.tvMoreChart03 = Utils.castView(source.findViewById(ViewIds.tv_more_chart_03), ViewIds.tv_more_chart_03, "field 'tvMoreChart03'", TextView.class);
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
    target.lnLoading = Utils.castView(source.findViewById(ViewIds.ln_loading), ViewIds.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = source.findViewById(ViewIds.tv_from_date);
    target.tvFromDate = Utils.castView(view, ViewIds.tv_from_date, "field 'tvFromDate'", TextView.class);
    if (view != null) {
      tvFromDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_to_date);
    target.tvToDate = Utils.castView(view, ViewIds.tv_to_date, "field 'tvToDate'", TextView.class);
    if (view != null) {
      tvToDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_check);
    target.tvCheck = Utils.castView(view, ViewIds.tv_check, "field 'tvCheck'", TextView.class);
    if (view != null) {
      tvCheckView = view;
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
    // The target is copied to a local and the field is nulled before anything else. The work below
    // still reaches the fragment, while a repeated unbind sees null and throws.
    CategoryChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the layout's views; after unbind
    // the fragment must not use them.
    target.mChartCategory = null;
    target.mChartDocumentComponent = null;
    target.mChartDocumentIncrease = null;
    target.mChartDocumentUsage = null;
    target.tvTitle = null;
    target.tvSumDocument = null;
    target.tvSumDocumentComponent = null;
    target.tvSumNewDocument = null;
    target.lnMoreChart01 = null;
    target.lnMoreChart02 = null;
    target.lnMoreChart03 = null;
    target.tvMoreChart01 = null;
    target.tvMoreChart02 = null;
    target.tvMoreChart03 = null;
    target.imgBack = null;
    target.imgHome = null;
    target.lnLoading = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvCheck = null;

    // A listener is removed only if its view was found at bind time. Removing it stops the view
    // from calling onClick on a released fragment, and nulling the field lets the view go.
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
    if (tvFromDateView != null) {
      tvFromDateView.setOnClickListener(null);
      tvFromDateView = null;
    }
    if (tvToDateView != null) {
      tvToDateView.setOnClickListener(null);
      tvToDateView = null;
    }
    // Same pattern for the last clickable view; each block touches only its own view, so their
    // order does not matter.
    if (tvCheckView != null) {
      tvCheckView.setOnClickListener(null);
      tvCheckView = null;
    }
  }
}
