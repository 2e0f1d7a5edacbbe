/*
 * Shows a PDF from local storage and offers the workflow actions passed in by the launching
 * screen, as buttons or as a popup menu. initViews2 reads the intent extras into fields and sets
 * which buttons are visible. initData then opens the file with PDFView using those fields. Taps in
 * onClick start the matching screens for a result, or call the finish-document API directly.
 * onActivityResult passes the outcome of the process and procedure screens back to the caller and
 * closes this screen.
 */
package com.brarozo.sureportal.app.common;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import io.reactivex.disposables.Disposable;
import app.base2.BaseActivity;
import app.base2.DocumentActionClickListener;
import app.common.codes.ResponseCodes;
import app.model.enums.ActionCode;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import io.reactivex.Observer;

import android.content.Intent;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FinishDocumentRespone;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAction;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.home.CAInfosModel;
import com.brarozo.sureportal.models.home.ItemModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;

public class ViewDocumentActivity extends BaseActivity{
    /**
     * Filled from the LIST_CA extra. The CA button is shown only when the list holds at least one
     * entry, and the list goes as-is to ListCAActivity.
     */
    public ArrayList<CAInfosModel> caList;
    public PDFView pdfView;
    public ImageView imageViewBack, imageViewStar, imageViewApproveCA, imageViewApprove, imageViewAssign, imageViewCA,
            imageViewProcess, imageViewFinish, imageViewSendMail, imageViewMenu, imageViewRotateLeft,imageViewRotateRight;
    public TextView textViewTitle, textViewPage;
    public ListPopupWindow popupMenu;
    /**
     * Maps each action key to its display title, from the INTENT_LIST_ACTION extra. Keys choose
     * the button or icon, and values become the popup menu titles.
     */
    public HashMap<String, String> actions;
    /**
     * Rows for the popup menu's SimpleAdapter, each with a TITLE and sometimes an ICON. It stays
     * null when no actions were passed.
     */
    public List<HashMap<String, Object>> menuItems;
    public ItemModel item;
    /**
     * fileName names the file that is opened. digitalFileName, when not empty, only replaces it in
     * the title. folderPath, when set, replaces the default documents folder.
     */
    public String fileName, viewType, digitalFileName,folderPath;
    public Procedure procedure;
    public ImageView imgProcedureAssign, imgProcedureApprove, imgProcedureTransfer;
    /**
     * Cumulative rotation in degrees, applied to the whole PDFView. Each rotate tap moves it by 90
     * and it is never wrapped, so 450 looks the same as 90.
     */
    public int rotation = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_document;
    }

    @Override
    public void initViews2() {
        // Binding must come first, because every view field used below is filled by ButterKnife.
        ButterKnife.bind(this);
        fileName = getIntent().getStringExtra("NAME_FILE_DOCUMENT");
        actions = (HashMap<String, String>) getIntent().getSerializableExtra("INTENT_LIST_ACTION");
        caList = getIntent().getParcelableArrayListExtra("LIST_CA");
        item = getIntent().getParcelableExtra("ITEM_DOCUMENT");
        viewType = getIntent().getStringExtra("TYPE_VIEW_DOCUMENT_PROCEDURE");
        procedure = getIntent().getExtras().getParcelable("TYPE_PROCEDURE");
        digitalFileName = getIntent().getExtras().getString("TELNELIX_NAME_FILE");
        folderPath = getIntent().getExtras().getString("DIR_FOLDER");
        // Null and empty lists both give GONE.
        imageViewCA.setVisibility(caList != null && caList.size() > 0 ? View.VISIBLE : View.GONE);
        // i counts every entry visited, including keys with no matching branch. So a key such as
        // Forward among the first three takes a button slot but shows nothing. HashMap iteration
        // order is unspecified, so which actions land on buttons depends on the map's internal
        // order, not on the order the entries were added.
        int i = 0;
        if (actions != null) {
            menuItems = new ArrayList<>();
            // The first three actions get their own buttons, the rest go into the popup menu
            for (HashMap.Entry<String, String> entry : actions.entrySet()) {
                if (i < 3) {
                    if (entry.getKey().equals("ApproveCA")) {
                        imageViewApproveCA.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Approve")) {
                        imageViewApprove.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Assign")) {
                        imageViewAssign.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Appraise")) {
                        imageViewStar.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Process")) {
                        imageViewProcess.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("Finish")) {
                        imageViewFinish.setVisibility(View.VISIBLE);
                    }
                    if (entry.getKey().equals("SendMail")) {
                        imageViewSendMail.setVisibility(View.VISIBLE);
                    }
                } else {
                    imageViewMenu.setVisibility(View.VISIBLE);
                    // Every entry past the third makes the menu button visible and adds one row. A
                    // key with no matching branch, such as ApproveCA, gets a row with a title and
                    // no ICON. This local shadows the item field only inside the loop.
                    final HashMap<String, Object> item = new HashMap<String, Object>();
                    item.put("TITLE", entry.getValue());
                    if (entry.getKey().equals("Approve")) {
                        item.put("ICON", R.drawable.ic_approve);
                    }
                    if (entry.getKey().equals("Assign")) {
                        item.put("ICON", R.drawable.ic_assign);
                    }
                    if (entry.getKey().equals("Appraise")) {
                        item.put("ICON", R.drawable.ic_star_vector);
                    }
                    if (entry.getKey().equals("Process")) {
                        item.put("ICON", R.drawable.ic_process);
                    }
                    if (entry.getKey().equals("Finish")) {
                        item.put("ICON", R.drawable.ic_finish);
                    }
                    if (entry.getKey().equals("SendMail")) {
                        item.put("ICON", R.drawable.ic_sendmail);
                    }
                    if (entry.getKey().equals("Forward")) {
                        item.put("ICON", R.drawable.ic_forward_vector);
                    }
                    menuItems.add(item);
                }
                i++;
            }
        }
        // Procedure buttons are considered only when the view type extra equals the marker string
        // and the procedure carries at least one action. Approve and Audit codes both reveal the
        // same approve button. Several matching actions simply set the same visibility again.
        if (!TextUtils.isEmpty(viewType) && viewType.equals("TYPE_VIEW_DOCUMENT_PROCEDURE")) {
            if (procedure != null && procedure.getItemActions().size() > 0) {
                for (ProcedureAction procedureAction : procedure.getItemActions()) {
                    if (procedureAction.getCode().equals(ActionCode.Approve.getCode())
                            || procedureAction.getCode().equals(ActionCode.Audit.getCode())) {
                        imgProcedureApprove.setVisibility(View.VISIBLE);
                    }
                    if (procedureAction.getCode().equals(ActionCode.Assign.getCode())) {
                        imgProcedureAssign.setVisibility(View.VISIBLE);
                    }
                    if (procedureAction.getCode().equals(ActionCode.Transfer.getCode())) {
                        imgProcedureTransfer.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    @Override
    public void initData() {
        // loadPdfDocument reads fileName, folderPath and digitalFileName, so it depends on
        // initViews2 having filled them.
        loadPdfDocument();
    }

    /**
     * Request code 55 is shared by the appraise, approve, assign and send-mail screens.
     * onActivityResult has no case for 55, so results from those screens change nothing here.
     */
    public final void startAppraiseActivity() {
        Intent intent = new Intent(this, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", item.getID());
        startActivityForResult(intent, 55);
    }

    /**
     * Sends the approver's picture, name and job title as the sender details and sets
     * IS_APPROVE_CA to true. startApproveActivity differs only by passing false and adding the
     * IS_IN_COMING flag.
     */
    public final void startApproveCaActivity() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", item.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", item.getSummary());
        intent.putExtra("AVATAR_SEND", item.getApprovedByPicture());
        intent.putExtra("NAME_SEND", item.getApprovedByName());
        intent.putExtra("JOB_SEND", item.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE", item.getDocDate());
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", item.getWorkFlowStepID());
        intent.putExtra("IS_APPROVE_CA", true);
        startActivityForResult(intent, 55);
    }

    public final void startApproveActivity() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", item.getEditDepartment());
        intent.putExtra("SUMMARY_DOCUMENT", item.getSummary());
        intent.putExtra("AVATAR_SEND", item.getApprovedByPicture());
        intent.putExtra("NAME_SEND", item.getApprovedByName());
        intent.putExtra("JOB_SEND", item.getApprovedByJobTitle());
        intent.putExtra("DATE_CREATE", item.getDocDate());
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", item.getWorkFlowStepID());
        intent.putExtra("IS_APPROVE_CA", false);
        intent.putExtra("IS_IN_COMING", item.isInComing());
        startActivityForResult(intent, 55);
    }

    /**
     * The assign screen gets the author as sender, not the approver, and gets TYPE_SCREEN 1
     * instead of 2.
     */
    public final void startAssignActivity() {
        Intent intent = new Intent(this, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", item.getDocDate());
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("WORK_FLOW_STEP_ID", item.getWorkFlowStepID());
        intent.putExtra("AVATAR_SEND", item.getAuthorPicture());
        intent.putExtra("DEPARTMENT_ID", item.getEditDepartment());
        intent.putExtra("NAME_SEND", item.getAuthorName());
        intent.putExtra("JOB_SEND", item.getAuthorJobTitle());
        startActivityForResult(intent, 55);
    }

    /**
     * Puts the single document ID and its edit department into parallel one-element lists, so the
     * request pairs them by index.
     */
    public final void finishDocument() {
        List<String> workingDocumentIDs = new ArrayList<>();
        List<String> departmentIDs = new ArrayList<>();
        workingDocumentIDs.add(item.getID());
        departmentIDs.add(item.getEditDepartment());
        FinishDocumentRequest finishDocumentRequest = new FinishDocumentRequest(workingDocumentIDs, departmentIDs);
        ApiHelper.finishDocument2(this,finishDocumentRequest)
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        // Logs the decrypted payload. It then decodes the same response into
                        // FinishDocumentRespone through UiHelper with a new Gson.
                        Log.i("Finish", AppUtils.decryptAes(encryptedResponeModel.getD()));
                        FinishDocumentRespone finishDocumentRespone = (FinishDocumentRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), FinishDocumentRespone.class);
                        // Success needs both the OK status and a true data flag. On success the
                        // document ID is returned to the caller and this screen closes. Any other
                        // result, or a stream error, only shows the generic API error toast and
                        // keeps the screen open.
                        if (finishDocumentRespone.getStatus() == ResponseCodes.STATUS_OK.intValue()
                                && finishDocumentRespone.isData()) {
                            AppUtils.showShortToast(ViewDocumentActivity.this, getString(R.string.toast_finish_document_success));
                            Intent intent = new Intent();
                            intent.putExtra("ID_DOCUMENT", item.getID());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            AppUtils.showShortToast(ViewDocumentActivity.this,getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.showShortToast(ViewDocumentActivity.this,getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Title and file can differ. digitalFileName, when not empty, is shown as the title, but the
     * file opened is always fileName. It is looked up in folderPath when that is non-empty,
     * otherwise in the app documents folder. For example, folderPath "/x" and fileName "a.pdf"
     * open /x/a.pdf.
     */
    public final void loadPdfDocument() {
        String userName;
        File file;
        if (!TextUtils.isEmpty(digitalFileName)) {
            userName = digitalFileName;
        } else {
            userName = fileName;
        }
        textViewTitle.setText(userName);
        if (folderPath!=null && !folderPath.isEmpty()) {
            file = new File(folderPath, fileName);
        } else {
            file = new File(AppUtils.ensureDocumentsDir(), fileName);
        }
        // Settings on the configurator take effect only when load is called at the end, so any new
        // option must be set before that call.
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.enableSwipe(true);
        // Pages scroll vertically with 5 units of spacing between them.
        configurator.swipeHorizontal(false);
        configurator.spacing(5);
        // This scroll handle draws nothing and reports itself as never shown. Its only job is to
        // receive page changes and update the page label.
        configurator.scrollHandle(new ScrollHandle() {
            @Override
            public void destroyLayout() {

            }

            @Override
            public boolean shown() {
                return false;
            }

            @Override
            public void show() {

            }

            @Override
            public void setScroll(float progress) {

            }

            @Override
            public void setupLayout(PDFView pdfView) {

            }

            @Override
            public void hideDelayed() {

            }

            @Override
            public void hide() {

            }

            @Override
            public void setPageNum(int currentPage) {
                // Builds the label from the current page and the page word through UiHelper, then
                // appends the total from getPageCount. A ten-page file therefore always ends in
                // 10.
                textViewPage.setText(UiHelper.concatThree(currentPage, getString(R.string.text_page) + " ", "/")
                        .concat(String.valueOf(pdfView.getPageCount())));
            }
        });

        configurator.enableDoubletap(true);
        configurator.enableAnnotationRendering(true);
        configurator.onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int page, float positionOffset, float positionOffsetPixels) {
                // Fits pages to the view width once, after the first render.
                pdfView.fitToWidth();
            }
        });
        configurator.onDraw(new OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                // Only logs the page size and the displayed page index for each drawn layer.
                // Nothing is drawn on the canvas.
                Log.e("TestPDF", "Page width: " + pageWidth + " Page height: " + pageHeight + displayedPage);
            }
        });
        configurator.onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                Log.e("PositionRaw", String.valueOf(e.getRawX()) + " " + String.valueOf(e.getRawY()));
                Log.e("Position", String.valueOf(e.getX()) + " " + String.valueOf(e.getY()));

                // Returning false reports the tap as not handled, so the viewer does not treat it
                // as consumed.
                return false;
            }
        });

        // Opens at the first page, index 0.
        configurator.defaultPage(0);
        configurator.onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                // report that the document could not be opened
                AppUtils.showShortToast(ViewDocumentActivity.this, getString(R.string.toast_download_error));
                // String.valueOf keeps the call working when the throwable has no message, which
                // is logged as the text null.
                Log.e("ViewDocument", String.valueOf(t.getMessage()));
            }
        });
        configurator.load();
    }

    public final void startProcessActivity() {
        // Takes the document ID from the launching intent's ID_DOCUMENT extra rather than from
        // item. Code 71 makes onActivityResult pass the returned ID up to the caller.
        String idDocument = (String) getIntent().getExtras().get("ID_DOCUMENT");
        Intent intent = new Intent(this, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", idDocument);
        startActivityForResult(intent, 71);
    }

    public final void startSendMailActivity() {
        Intent intent = new Intent(this, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", item.getID());
        intent.putExtra("SUMMARY", item.getSummary());
        startActivityForResult(intent, 55);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PROCEDURE_ID is read from any returned data, whatever the request code, and stays empty
        // when no data came back. Only the procedure cases use it.
        String procedureId = "";
        if (data != null) {
            procedureId = data.getExtras().getString("PROCEDURE_ID");
        }
        switch (requestCode) {
            // When the process screen succeeds, its returned document ID goes to this screen's
            // caller and this screen closes. A cancel leaves it open.
            case 71:
                if (resultCode == RESULT_OK) {
                    String idDocument = (String) data.getExtras().get("ID_DOCUMENT");
                    Intent intent = new Intent();
                    intent.putExtra("ID_DOCUMENT", idDocument);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            // Codes 82, 86 and 87 match the approve, assign and transfer procedure screens started
            // in onClick. Each success returns the procedure ID and closes this screen.
            case 82:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("PROCEDURE_ID", procedureId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case 86:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("PROCEDURE_ID", procedureId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case 87:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("PROCEDURE_ID", procedureId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }

    /**
     * Dispatches on the view ID. IDs not listed match no case and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_process:
                startProcessActivity();
                break;
            case R.id.img_approve_ca:
                startApproveCaActivity();
                break;
            case R.id.img_approve:
                startApproveActivity();
                break;
            case R.id.img_assign:
                startAssignActivity();
                break;
            case R.id.img_star:
                startAppraiseActivity();
                break;
            case R.id.img_finish:
                finishDocument();
                break;
            case R.id.img_view_ca:
                // Shows the CA list without waiting for a result.
                Intent intent = new Intent(this, ListCAActivity.class);
                intent.putParcelableArrayListExtra("LIST_CA", caList);
                startActivity(intent);
                break;
            case R.id.img_menu:
                // The menu button is visible only when more than three actions exist, so menuItems
                // has been filled before this runs.
                ImageView imageView = imageViewMenu;
                // A new popup is built on each tap, binding TITLE to the text view and ICON to the
                // image. setWidth(600) is in pixels.
                popupMenu = new ListPopupWindow(this);
                SimpleAdapter adapter = new SimpleAdapter(this, menuItems, R.layout.layout_popup_menu_document,
                        new String[]{"TITLE", "ICON"}, new int[]{R.id.txt_name, R.id.img_icon});
                popupMenu.setAnchorView(imageView);
                popupMenu.setAdapter(adapter);
                popupMenu.setWidth(600);
                popupMenu.setOnItemClickListener(new DocumentActionClickListener(ViewDocumentActivity.this));
                popupMenu.show();
                break;
            case R.id.img_sendmail:
                startSendMailActivity();
                break;
            case R.id.img_procedure_approve:
                Intent intentTransferApprove = new Intent(appContext, BelneTecActionActivity.class);
                intentTransferApprove.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
                intentTransferApprove.putExtra("TYPE_PROCEDURE", procedure);
                // Passes the first attachment's ID, or an empty string when the procedure has
                // none. The three procedure buttons differ in their marker extra and request code,
                // and this button alone adds the attachment ID.
                intentTransferApprove.putExtra("ATTACHMENTFILE_ID", procedure.getAttachments().size() == 0 ? "" : procedure.getAttachments().get(0).getID());
                startActivityForResult(intentTransferApprove, 82);
                break;
            case R.id.img_procedure_assign:
                Intent intentAssign = new Intent(appContext, BelneTecActionActivity.class);
                intentAssign.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
                intentAssign.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentAssign, 86);
                break;
            case R.id.img_procedure_transfer:
                Intent intentTransfer = new Intent(appContext, BelneTecActionActivity.class);
                intentTransfer.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
                intentTransfer.putExtra("TYPE_PROCEDURE", procedure);
                startActivityForResult(intentTransfer, 87);
                break;
            case R.id.img_rotate_left:
                // The angle adds up across taps. One tap here followed by two rotate-right taps
                // leaves -90, which setRotation applies to the whole view rather than to the page
                // content.
                rotation += 90;
                pdfView.setRotation(rotation);
                break;
            case R.id.img_rotate_right:
                rotation -= 90;
                pdfView.setRotation(rotation);
                break;
        }
    }
}
