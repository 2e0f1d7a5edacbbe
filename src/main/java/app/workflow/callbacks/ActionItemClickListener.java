/*
 * Handles a tap on a row of the action popup in DetailMisaTorActivity. It first asks
 * AppUtils.checkInternetConnection for a Boolean. Only when that value is true does it map the
 * tapped row to an entry in the document's action list and call the matching static handler on the
 * activity; otherwise it shows a short localized connection toast. Once a check result arrives,
 * the activity's popup menu is dismissed after either branch, so a chosen handler is called before
 * the popup closes.
 */
package app.workflow.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.models.business_workflow.ActionMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.DocumentDetailModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Item click on the action popup list - runs the chosen action
 */
public final class ActionItemClickListener implements AdapterView.OnItemClickListener {
  private final DetailMisaTorActivity activity;
  /**
   * Supplies the action list that popup rows index into, so the rows shown and this list must stay
   * in step.
   */
  private final DocumentDetailModel document;

  public ActionItemClickListener(DetailMisaTorActivity activity, DocumentDetailModel document) {
    this.activity = activity;
    this.document = document;
  }

  @Override
  public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    // The check runs asynchronously and all the work happens in onSuccess. onError only rejects a
    // null throwable, so a failed check neither runs an action nor dismisses the popup.
    AppUtils.checkInternetConnection().subscribe(new SingleObserver() {

      @Override
      public void onSubscribe(Disposable d) {
        if (d == null) {
          Intrinsics.checkNotNullParameter(null, "d");
          throw null;
        }
      }

      @Override
      public void onSuccess(Object value) {
        if ((Boolean) value) {
          // The popup lists the actions from the fourth one on
          Object item = document.getActions().get(position + 3);
          Intrinsics.checkExpressionValueIsNotNull(item, "item.actions[position + 3]");
          // Each listed code calls exactly one handler. Codes with no case, such as 7, 10 or 11,
          // run nothing but still reach the dismiss below.
          switch (((ActionMisaTorModel) item).getAction()) {
            case 1: {
              DetailMisaTorActivity.onCheckClick(activity);
              break;
            }
            case 2: {
              DetailMisaTorActivity.onApproveClick(activity);
              break;
            }
            case 3: {
              DetailMisaTorActivity.onForwardClick(activity);
              break;
            }
            case 4: {
              DetailMisaTorActivity.onAssignClick(activity);
              break;
            }
            case 5: {
              DetailMisaTorActivity.onReturnClick(activity);
              break;
            }
            case 6: {
              DetailMisaTorActivity.onRejectClick(activity);
              break;
            }
            case 8: {
              DetailMisaTorActivity.onHandleClick(activity);
              break;
            }
            case 9: {
              DetailMisaTorActivity.onEditClick(activity);
              break;
            }
            case 12: {
              DetailMisaTorActivity.onRevokeClick(activity);
              break;
            }
            case 13: {
              DetailMisaTorActivity.onSupplementClick(activity);
              break;
            }
          }
        } else {
          AppUtils.showShortToast(activity.appContext,
              LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_connectserver_khongtheketnoi));
        }
        // Reached after both branches. A missing popup makes throwNpe raise a NullPointerException
        // instead of the dismiss being skipped.
        ListPopupWindow popup = DetailMisaTorActivity.getPopupMenu(activity);
        if (popup == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        popup.dismiss();
      }

      @Override
      public void onError(Throwable e) {
        if (e == null) {
          Intrinsics.checkNotNullParameter(null, "e");
          throw null;
        }
      }
    });
  }
}
