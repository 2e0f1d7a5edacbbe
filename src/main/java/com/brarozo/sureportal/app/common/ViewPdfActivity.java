/*
 * Shows a PDF saved under the app's internal fileTemp folder and offers the document's workflow
 * actions as header buttons. initData reads the intent extras, then configures and loads the PDF
 * viewer. It also turns the document's item actions into header buttons and installs a header
 * listener. That listener dispatches on the action code to one of the open methods, to an inline
 * Process launch, or to finishDocument. All of these read the itemDocument field set in initData,
 * and every view lookup goes through the findCachedView memo.
 */
package com.brarozo.sureportal.app.common;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.base2.PdfErrorListener;
import app.base2.PdfPageDrawListener;
import app.base2.PdfScrollListener;
import app.base2.PdfTouchListener;
import app.base2.PdfViewListener;
import app.common.codes.ResponseCodes;
import app.task.widgets.menu.ActionItem;
import app.download.DownloadKeys;
import app.util.AppUtils;
import app.text.UiHelper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FinishDocumentRespone;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.network2.ApiHelper;

public final class ViewPdfActivity extends BaseActivity {

    /**
     * Assigned only when the ITEM_DOCUMENT parcelable extra is present; the action methods read it
     * directly, so they rely on that extra having been passed.
     */
    public ItemModel itemDocument;
    /**
     * Created lazily by findCachedView; maps a boxed view id to the View that findViewById
     * returned for it.
     */
    public HashMap viewCache;
    /**
     * Replaced in initData by the NAME_FILE_DOCUMENT extra, so the empty default only lasts until
     * then.
     */
    public String fileName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_pdf;
    }

    @Override
    public void initViews2() {
    }

    @Override
    public void initData() {
        this.fileName = this.getIntent().getStringExtra("NAME_FILE_DOCUMENT");
        if (this.getIntent().getStringExtra("ID_FILE") != null) {
            String idFile = this.getIntent().getStringExtra("ID_FILE");
        }

        if (this.getIntent().getParcelableExtra("ITEM_DOCUMENT") != null) {
            this.itemDocument = (ItemModel) this.getIntent().getParcelableExtra("ITEM_DOCUMENT");
        }

        DownloadKeys.instance.getTempFolder();
        // The relative path is "/fileTemp/" followed by the file name, for example
        // "/fileTemp/report.pdf" for a file named report.pdf, and AppUtils.getInternalPath
        // resolves it against the app context.
        String filePath = AppUtils.getInternalPath(this.appContext, UiHelper.newBuilder(
                new StringBuilder().append("/fileTemp").append("/").toString())
                .append(this.fileName).toString());
        File file = new File(filePath);
        // viewer options and listeners, then load
        PDFView.Configurator configurator = ((PDFView) this.findCachedView(ViewIds.pdfView)).fromFile(file);
        // Pages scroll vertically with 5 dp of spacing between them and open at page 0; load() is
        // called last because it starts rendering with the options set before it.
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.spacing(5);
        configurator.scrollHandle(new PdfViewListener(this));
        configurator.enableDoubletap(true);
        configurator.enableAnnotationRendering(true);
        configurator.onRender(new PdfScrollListener(this));
        configurator.onDraw(PdfPageDrawListener.INSTANCE);
        configurator.onTap(PdfTouchListener.INSTANCE);
        configurator.defaultPage(0);
        configurator.onError(PdfErrorListener.INSTANCE);
        configurator.load();
        // The list stays empty when there is no document, when its action list is null, or when
        // that list is empty, so the header then gets no buttons.
        ArrayList<ActionItem> arrayList = new ArrayList<>();
        if (itemDocument != null && itemDocument.getItemActions() != null && itemDocument.getItemActions()
                .size() > 0) {
            // Each button carries the action's code, which onItemSelected later switches on,
            // together with its display name.
            for (ItemActionModel item : itemDocument.getItemActions()) {
                arrayList.add(new ActionItem(item.getCode(), item.getName()));
            }
        }

        SpHeaderAdv header = (SpHeaderAdv) this.findCachedView(ViewIds.spHeader);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        header.setButtons(arrayList, fragmentManager);
        ((SpHeaderAdv) this.findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new SpHeaderAdv.OnSpHeaderListener() {

            @Override
            public void onHeaderAction() {
                // The header's own action simply closes this screen without setting a result.
                finish();
            }

            @Override
            public void onItemSelected(ActionItem item) {
                // A null code or a code with no matching case falls through without doing
                // anything.
                String code = item.code;
                if (code != null) {
                    switch (code) {
                        case "ApproveCA":
                            openApproveCa();
                            break;
                        case "Approve":
                            openApprove();
                            break;
                        case "Appraise":
                            openAppraise();
                            break;
                        case "SendMail":
                            openSendMail();
                            break;
                        // Process is handled inline and uses request code 71, while the other
                        // launched screens use 55, so a result handler can tell them apart.
                        case "Process": {
                            ItemModel document = itemDocument;
                            String id = document.getID();
                            Intent intent = new Intent(ViewPdfActivity.this, ProcessActivity.class);
                            intent.putExtra("ID_DOCUMENT", id);
                            startActivityForResult(intent, 71);
                            break;
                        }
                        case "Assign":
                            openAssign();
                            break;
                        case "Finish":
                            finishDocument();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens the appraise/review screen in mode 1, passing only the document ID.
     */
    public final void openAppraise() {
        Intent intent = new Intent(this, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", this.itemDocument.getID());
        this.startActivityForResult(intent, 55);
    }

    /**
     * Same extras as openApprove plus IS_APPROVE_CA set to true; the sender avatar, name and job
     * title come from the approver fields.
     */
    public final void openApproveCa() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);

        intent.putExtra("DEPARTMENT_ID", this.itemDocument.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", this.itemDocument.getSummary());
        intent.putExtra("AVATAR_SEND", this.itemDocument.getApprovedByPicture());
        intent.putExtra("NAME_SEND", this.itemDocument.getApprovedByName());
        intent.putExtra("JOB_SEND", this.itemDocument.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE", this.itemDocument.getDocDate());
        intent.putExtra("ID_DOCUMENT", this.itemDocument.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", this.itemDocument.getWorkFlowStepID());
        intent.putExtra("IS_APPROVE_CA", true);
        this.startActivityForResult(intent, 55);
    }

    public final void openApprove() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);

        intent.putExtra("DEPARTMENT_ID", this.itemDocument.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", this.itemDocument.getSummary());
        intent.putExtra("AVATAR_SEND", this.itemDocument.getApprovedByPicture());
        intent.putExtra("NAME_SEND", this.itemDocument.getApprovedByName());
        intent.putExtra("JOB_SEND", this.itemDocument.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE", this.itemDocument.getDocDate());
        intent.putExtra("ID_DOCUMENT", this.itemDocument.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", this.itemDocument.getWorkFlowStepID());
        this.startActivityForResult(intent, 55);
    }

    /**
     * Uses TYPE_SCREEN 1 rather than the 2 used for approval, and fills the sender details from
     * the author fields instead of the approver fields.
     */
    public final void openAssign() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", this.itemDocument.getDocDate());
        intent.putExtra("ID_DOCUMENT", this.itemDocument.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", this.itemDocument.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", this.itemDocument.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID", this.itemDocument.getEditDepartment());
        intent.putExtra("NAME_SEND", this.itemDocument.getAuthorName());
        intent.putExtra("JOB_SEND", this.itemDocument.getAuthorJobTitle());
        this.startActivityForResult(intent, 55);
    }

    /**
     * Builds one-element lists so that the document ID and its edit department share index 0 in
     * the finish request.
     */
    public final void finishDocument() {
        List<String> listID = new ArrayList<>();
        List<String> listIdDepartment = new ArrayList<>();
        String id = this.itemDocument.getID();
        listID.add(id);
        String editDepartment = this.itemDocument.getEditDepartment();
        listIdDepartment.add(editDepartment);
        ApiHelper.finishDocument2(this, new FinishDocumentRequest(listID, listIdDepartment))
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request stream shows the generic API error toast and
                        // leaves the screen open.
                        AppUtils.showShortToast(appContext, getString(R.string.api_error));
                    }

                    @Override
                    public void onNext(Object value) {
                        // The useful payload travels in the response's D field; it is decrypted
                        // first and only then parsed by Gson into a FinishDocumentRespone.
                        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;
                        Gson gson = new Gson();
                        String escdRespone = encryptedResponeModel.getD();
                        Object escdString = gson.fromJson(AppUtils.decryptPayload(escdRespone),
                                FinishDocumentRespone.class);
                        FinishDocumentRespone respone = (FinishDocumentRespone) escdString;
                        Integer status = Integer.valueOf(respone.getStatus());
                        // Success needs both the OK status code and a true data flag; any other
                        // combination shows the same error toast as a network failure.
                        if (status == ResponseCodes.STATUS_OK && respone.isData()) {
                            AppUtils.showShortToast(appContext,
                                    getString(R.string.toast_finish_document_success));
                            Intent intent = new Intent();
                            intent.putExtra("ID_DOCUMENT", itemDocument.getID());
                            // -1 is Activity.RESULT_OK, so the calling screen receives the
                            // finished document's ID before this one closes.
                            setResult(-1, intent);
                            finish();
                        } else {
                            AppUtils.showShortToast(appContext, getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Launches the mail screen with the document ID and summary, under the shared request code 55.
     */
    public final void openSendMail() {
        Intent intent = new Intent(this, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", this.itemDocument.getID());
        intent.putExtra("SUMMARY", this.itemDocument.getSummary());
        this.startActivityForResult(intent, 55);
    }

    /**
     * Memoises findViewById per id. If findViewById returns null, that null is stored, so get()
     * misses again and the lookup is repeated on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
