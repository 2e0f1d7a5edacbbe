/*
 * Runs the action chosen from the document's popup action menu in InfoDocumentActivity. Each click
 * first waits for the Single from AppUtils.checkInternetConnection. Only a true result maps the
 * clicked row to an ItemActionModel code and dispatches it to one of the activity's static
 * launchers; a false result shows a short toast instead. The action menu is dismissed after either
 * branch of onSuccess, while an error from the check shows nothing and leaves the menu open.
 */
package app.document.info;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import app.util.AppUtils;
import app.util.LocalizedStrings;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.document.DataInfoDocument;
import com.brarozo.sureportal.models.document.ItemActionModel;

public final class DocumentItemClickListener implements AdapterView.OnItemClickListener {

    public final InfoDocumentActivity activity;
    /**
     * Supplies the itemActions list, whose order must line up with the popup rows offset by three.
     */
    public final DataInfoDocument document;

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
        final long id) {
        // onItemClick returns at once. Dispatch happens whenever the Single delivers, and the
        // final position parameter is captured for that later callback.
        AppUtils.checkInternetConnection()
            .subscribe(new SingleObserver() {
                // Non-null errors are swallowed: no toast is shown, and since dismissal lives only
                // in onSuccess, the menu stays open.
                public void onError(final Throwable e) {
                    if (e != null) {
                    } else {
                        Intrinsics.checkNotNullParameter(null, "e");
                        throw null;
                    }
                }

                public void onSubscribe(final Disposable d) {
                    if (d != null) {
                    } else {
                        Intrinsics.checkNotNullParameter(null, "d");
                        throw null;
                    }
                }

                public void onSuccess(final Object t) {
                    if ((Boolean) t) {
                        // Popup rows map to itemActions shifted by three: position 0 reads element
                        // 3, and position 2 reads element 5. A list with fewer than position + 4
                        // entries throws IndexOutOfBoundsException, and a null element fails the
                        // check below.
                        final Object item = DocumentItemClickListener.this.document
                            .getItemActions()
                            .get(position + 3);
                        Intrinsics.checkExpressionValueIsNotNull(item, "data.itemActions[position + 3]");
                        // A null code skips dispatch entirely, but the menu is still dismissed
                        // afterwards.
                        final String action = ((ItemActionModel) item).getCode();
                        if (action != null) {
                            // Codes are matched with String equals, so case must match exactly;
                            // each known code calls exactly one static launcher on the activity.
                            switch (action) {
                                case "Approve"     : {
                                    InfoDocumentActivity.startReviewAssignDocument(
                                        DocumentItemClickListener.this.activity);
                                    break;
                                }
                                case "Appraise"    : {
                                    InfoDocumentActivity.startAppraise(
                                        DocumentItemClickListener.this.activity);
                                    break;
                                }
                                case "Assign"      : {
                                    InfoDocumentActivity.launchReviewAssign(
                                        DocumentItemClickListener.this.activity);
                                    break;
                                }
                                case "Finish"      : {
                                    InfoDocumentActivity.finishDocument(
                                        DocumentItemClickListener.this.activity);
                                    break;
                                }
                                case "Process"     : {
                                    InfoDocumentActivity.startProcess(
                                        DocumentItemClickListener.this.activity);
                                    break;
                                }
                                case "ApproveCA"   : {
                                    InfoDocumentActivity.startApproveCaReview(
                                        DocumentItemClickListener.this.activity);
                                    break;
                                }
                                case "SendMail"    : {
                                    InfoDocumentActivity.launchSendMail(
                                        DocumentItemClickListener.this.activity);
                                    break;
                                }
                                // Unrecognised codes launch nothing, and the menu is still closed
                                // below.
                                default: {
                                }
                            }
                        }
                    } else {
                        // The toast text is the text_common_connectserver_khongtheketnoi resource,
                        // looked up through LocalizedStrings against the activity's appContext.
                        AppUtils.showShortToast(
                            DocumentItemClickListener.this.activity.appContext,
                            LocalizedStrings.getLocalizedString(
                                DocumentItemClickListener.this.activity.appContext,
                                R.string.text_common_connectserver_khongtheketnoi
                            )
                        );
                    }

                    // Runs after both branches, so the popup closes whether an action was
                    // launched, no code matched or the toast was shown; a null menu throws
                    // NullPointerException instead.
                    final ListPopupWindow actionMenu =
                        InfoDocumentActivity.getActionMenu(DocumentItemClickListener.this.activity);
                    if (actionMenu == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    actionMenu.dismiss();
                }
            });
    }

    /**
     * DocumentItemClickListener
     *
     * @param activity InfoDocumentActivity
     * @param document DataInfoDocument
     */
    public DocumentItemClickListener(final InfoDocumentActivity activity,
        final DataInfoDocument document) {
        this.activity = activity;
        this.document = document;
    }
}
