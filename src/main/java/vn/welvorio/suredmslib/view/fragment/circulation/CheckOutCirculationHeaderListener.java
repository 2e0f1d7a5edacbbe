/*
 * Drives the check-out screen's header. With pending check-out requests, the action button shows a
 * progress dialog, builds a request from the fragment's state, and logs it as JSON. It then sends
 * the request through the API to a CheckOutObserver, which hides the dialog. With no pending
 * requests it only shows a toast. The back button pops to the previous screen.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.brarozo.sureportal.R;
import app.text.UiHelper;
import app.ui.util.AppHelper;
import app.ui.util.DebugLog;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.action.DocumentCheckoutRequest;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class CheckOutCirculationHeaderListener
  implements DMSHeader.HeaderListener
{
  public final CheckOutCirculationFragment fragment;
  
  public CheckOutCirculationHeaderListener(CheckOutCirculationFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onActionClick()
  {
    if (fragment.checkOutRequests.size() > 0)
    {
      fragment.showProgressDialog();
      // The request carries the logged-in user name from the app context, the fragment's userName,
      // the action name "CheckOut", the registered document id, the pending requests and the
      // digital mode flag.
      DocumentCheckoutRequest request = new DocumentCheckoutRequest(AppHelper.getUserName(fragment.appContext), fragment.userName, "CheckOut", "", fragment.registeredDocumentId, fragment.checkOutRequests, fragment.digitalMode);
      StringBuilder message = UiHelper.newStringBuilder("===>");
      message.append(new Gson().toJson(request));
      DebugLog.logDebug(message.toString());
      // subscribeOn(Schedulers.io()) runs the call off the main thread.
      // observeOn(AndroidSchedulers.mainThread()) is needed because CheckOutObserver shows toasts
      // and changes screens.
      DateFormatUtils.getRetrofit(fragment.appContext).create(SureDMSApi.class).checkOutDocument(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CheckOutObserver(fragment));
      // Returning here skips the no-document toast.
      return;
    }
    AppHelper.showToast(fragment.appContext, fragment.getString(R.string.text_no_document_to_checkout));
  }
  
  @Override
  public void onBackClick()
  {
    MainSureDMSActivity.getInstance().popToPrevious();
  }
}
