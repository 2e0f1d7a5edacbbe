/*
 * Reacts to a tap on one of a procedure's attachments. If the file already exists locally, PDFs
 * open in ViewDocumentActivity through the target fragment, and other types open through
 * AppUtils.openDocument. Otherwise the file is downloaded with FileDownloader while a progress
 * dialog shows, and ProcedureDownloadListener handles the download's outcome. The caller must set
 * attachments and procedure before any click, and the dialog dismisses itself after every click.
 */
package app.ui.dialog.document;

import androidx.fragment.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.network2.ApiHelper;
import app.adapter.ProcedureContentAdapter;
import app.util.AppUtils;
import app.util.DownloadProgressDialog;
import app.util.ProcedureDownloadListener;
import app.util.StringUtils;

import butterknife.ButterKnife;

import com.liulishuo.filedownloader.FileDownloader;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;


public class DocumentDownloadDialog extends DialogFragment implements ProcedureContentAdapter.ProcedureContentListener {
    public ArrayList<ProcedureAttachment> attachments;
    public Procedure procedure;


    @Override
    public void onAttachmentClick(int position) {
        if (AppUtils.documentExists(attachments.get(position).getName())) {
            // The extension is compared including its leading dot, so only a stored value of
            // ".pdf" (any case) takes the viewer path.
            if (attachments.get(position).getExt().toLowerCase().equals(".pdf")) {
                Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                intent.putExtra("NAME_FILE_DOCUMENT", attachments.get(position).getName());
                intent.putExtra("ITEM_DOCUMENT", attachments.get(position).getID());
                intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
                intent.putExtra("TYPE_PROCEDURE", procedure);
                // The result returns to the target fragment under request code 82, so a target
                // fragment must have been set on this dialog.
                getTargetFragment().startActivityForResult(intent, 82);
            } else {
                AppUtils.openDocument(attachments.get(position).getName(), getActivity());
            }
        } else {
            DownloadProgressDialog progressDialog = new DownloadProgressDialog(getActivity());
            // The attachment, procedure and target fragment are held in locals and handed to the
            // download listener, so it keeps its own references after this dialog is dismissed
            // below.
            ProcedureAttachment attachment = attachments.get(position);
            Procedure procedure = this.procedure;
            Fragment targetFragment = getTargetFragment();
            progressDialog.show();
            String fileName = StringUtils.formatFileName(attachment.getName()).toLowerCase();
            String ext = attachment.getExt().toLowerCase();
            // the download request is authenticated with the last matching auth cookie
            String cookieHeader = "";
            // The cookie list is cast to List<Cookie>; when no cookie has one of the three names,
            // the Cookie header is sent as an empty string.
            for (Cookie cookie : (List<Cookie>) ApiHelper.getCookies()) {
                if (!cookie.name().equals("FedAuth") && !cookie.name().equals(".ASPXAUTH")
                        && !cookie.name().equals("SurePortalAuth")) {
                    continue;
                }
                cookieHeader = cookie.name().concat("=").concat(cookie.value());
            }
            String url = ApiHelper.getBaseUrl().concat("mobileapis/api/BelneTec/")
                    .concat("DownloadProcedureAttachment?procedureId=").concat(procedure.getID())
                    .concat("&procedureAttachmentId=").concat(attachment.getID());
            BaseDownloadTask task = FileDownloader.getImpl().create(url);
            String path = AppUtils.getDownloadDirectory();
            DownloadTask downloadTask = (DownloadTask) task;
            // Passing true treats the path as a directory, so the downloader names the file itself
            // inside the download directory.
            downloadTask.setPath(path, true);
            // Progress is reported at most 300 times per download, and the speed estimate is
            // refreshed at most every 400 ms.
            downloadTask.setCallbackProgressTimes(300);
            downloadTask.addHeader("Cookie", cookieHeader);
            downloadTask.setMinIntervalUpdateSpeed(400);
            downloadTask.setListener(new ProcedureDownloadListener(progressDialog, fileName, ext, attachment, procedure, targetFragment));
            downloadTask.start();
        }

        // Dismissal happens as soon as the file is opened or the download is started; download
        // progress continues in the separate progress dialog.
        dismiss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_download_document,
                null);
        ButterKnife.bind(this, view);


        return view;
    }

}
