/*
 * Handles the group chart summary response. On success with data, it writes the formatted total
 * into tvSum and then draws the group chart. A failed request hides the loading panel, and
 * completion leaves the panel alone.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.model.chart.ChartResponse;

public class GroupChartSummaryObserver
  implements Observer
{
  public final GroupChartFragment fragment;
  
  public GroupChartSummaryObserver(GroupChartFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable)
  {
    // A failed request hides the loading panel.
    fragment.lnLoading.setVisibility(View.GONE);
  }
  
  @Override
  public void onNext(Object value)
  {
    ChartResponse response = (ChartResponse)value;
    // Responses whose status is not Constants.SUCCESS_CODE are ignored and nothing is drawn.
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue() && response.getData() != null)
    {
      // Null data is skipped just like a non-success status. The total is turned into a float
      // through Float.valueOf before formatting, and tvSum is set before the chart is drawn.
      fragment.tvSum.setText(AppHelper.formatNumber(Float.valueOf(response.getData().getSumTotal()).floatValue()));
      fragment.showGroupChart(response);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
