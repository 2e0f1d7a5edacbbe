/*
 * Shows the result of a text translation request on the document info screen. onNext decrypts the
 * response into a TranslateTextResponse. Only when the response holds at least one translation and
 * an OK status does it write the first translation into two panels, the summary panel and the work
 * panel: for each panel it hides the progress indicator, clears the label's icons, sets the text
 * and opens the expandable layout. A failed request hides both translation sections, while a
 * response that fails the checks leaves the screen unchanged. Nothing is touched once the activity
 * is destroyed.
 */
package app.document.info;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.common.TranslateTextResponse;
import com.brarozo.sureportal.models.common.TranslationsModel;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.gson.Gson;

public final class TranslateTextObserver implements Observer<EncryptedResponeModel> {
    public final InfoDocumentActivity activity;

    public TranslateTextObserver(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        TranslateTextResponse model = (TranslateTextResponse) UiHelper.decryptModel(
                encryptedResponeModel,
                new Gson(), TranslateTextResponse.class
        );
        // The checks are evaluated left to right and stop at the first failure, so a null model,
        // data or translation list never reaches get(0), and size() > 0 guarantees that get(0)
        // exists. Integer.valueOf(...).equals compares the status with the boxed STATUS_OK by
        // value.
        if (model != null && model.getData() != null && model.getData().getTranslations() != null && model.getData().getTranslations().size() > 0
                && Integer.valueOf(model.getStatus()).equals(ResponseCodes.STATUS_OK)
        ) {
            if (!activity.isDestroyed()) {
                // The summary panel comes first: its progress view is hidden, passing 0 for all
                // four sides removes every compound drawable from txt_summary, and only the first
                // translation is shown even when several are returned.
                activity.findCachedViewById(ViewIds.progress_translate).setVisibility(View.GONE);
                ((TextView) activity.findCachedViewById(ViewIds.txt_summary)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((TextView) activity.findCachedViewById(ViewIds.text_translate)).setText(((TranslationsModel) model.getData().getTranslations()
                        .get(0)).getText());
                ((ExpandableLinearLayout) activity.findCachedViewById(ViewIds.exandable_layout)).initLayout();
                ((ExpandableLinearLayout) activity.findCachedViewById(ViewIds.exandable_layout)).moveChild(5);

                // The work panel repeats the same steps with the _work views and the same first
                // translation, but it is opened with expand() rather than moveChild.
                activity.findCachedViewById(ViewIds.progress_translate_work).setVisibility(View.GONE);
                ((TextView) activity.findCachedViewById(ViewIds.txt_summary_work)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((TextView) activity.findCachedViewById(ViewIds.text_translate_work)).setText(((TranslationsModel) model.getData().getTranslations().get(0)).getText());
                ((ExpandableLinearLayout) activity.findCachedViewById(ViewIds.exandable_layout_work)).initLayout();
                ((ExpandableLinearLayout) activity.findCachedViewById(ViewIds.exandable_layout_work)).expand();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // On a failed request both whole translation sections, summary and work, are hidden rather
        // than only their progress views.
        if (!activity.isDestroyed()) {
            activity.findCachedViewById(ViewIds.layout_translate).setVisibility(View.GONE);
            activity.findCachedViewById(ViewIds.layout_translate_work).setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {

    }
}
