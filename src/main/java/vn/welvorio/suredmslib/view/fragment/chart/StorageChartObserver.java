/*
 * Handles the storage chart response by passing a successful response with data to
 * StorgeChartFragment.updateChart. The loading panel is hidden whether the stream completes or
 * fails. A non-success status or null data changes nothing else.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.welvorio.suredmslib.model.chart.ChartResponse;

public class StorageChartObserver
  implements Observer
{
  public final StorgeChartFragment fragment;
  
  public StorageChartObserver(StorgeChartFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete()
  {
    // The loading panel is hidden on both completion and error.
    fragment.lnLoading.setVisibility(View.GONE);
  }
  
  @Override
  public void onError(Throwable throwable)
  {
    fragment.lnLoading.setVisibility(View.GONE);
  }
  
  @Override
  public void onNext(Object value)
  {
    ChartResponse response = (ChartResponse)value;
    // A status other than Constants.SUCCESS_CODE leaves the chart untouched.
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue() && response.getData() != null) {
      // updateChart is static and receives the fragment explicitly along with the whole response.
      StorgeChartFragment.updateChart(fragment, response);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
