/*
 * Handles the organization chart response by writing the formatted total into tvSum and filling
 * the bar chart from the chart list. Only a success status with non-null data updates the view. A
 * request error hides the loading panel, and completion does nothing.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.chart.ChartResponse;

public class OrganizationChartObserver
  implements Observer
{
  public final OrganizationChartFragment fragment;
  
  public OrganizationChartObserver(OrganizationChartFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable)
  {
    // The loading panel is hidden when the request fails.
    fragment.lnLoading.setVisibility(View.GONE);
  }
  
  @Override
  public void onNext(Object value)
  {
    ChartResponse response = (ChartResponse)value;
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) {
      if (response.getData() != null)
      {
        fragment.tvSum.setText(AppHelper.formatNumber(Float.valueOf(response.getData().getSumTotal()).floatValue()));
        // The total is still shown when getListchart returns null; only the bar chart is skipped.
        if (response.getData().getListchart() != null) {
          fragment.populateBarChart(response.getData().getListchart());
        }
      }
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
