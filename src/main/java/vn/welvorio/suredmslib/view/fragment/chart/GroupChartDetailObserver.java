/*
 * Delivers the group chart's detail response to the fragment. A success status passes the whole
 * response to showChartDetail. Completion or error hides the progress dialog. A non-success status
 * leaves the chart unchanged and shows no message.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.welvorio.suredmslib.model.chart.ChartDetailResponse;

public class GroupChartDetailObserver
  implements Observer
{
  public final GroupChartFragment fragment;
  
  public GroupChartDetailObserver(GroupChartFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete()
  {
    fragment.hideProgressDialog();
  }
  
  @Override
  public void onError(Throwable throwable)
  {
    fragment.hideProgressDialog();
  }
  
  @Override
  public void onNext(Object value)
  {
    // The data field is not checked for null here; showChartDetail receives the response as it is.
    ChartDetailResponse response = (ChartDetailResponse)value;
    // Only a Constants.SUCCESS_CODE status draws the detail chart.
    if (response.getStatus() == app.ui.common2.Constants.SUCCESS_CODE.intValue()) {
      fragment.showChartDetail(response);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
