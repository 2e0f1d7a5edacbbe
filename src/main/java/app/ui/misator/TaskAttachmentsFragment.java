/*
 * Lists a workflow's tasks and opens a task's first attachment. initViews binds the task list to a
 * TaskWorkflowAdapter that reports selection back to this fragment. openAttachment opens the file
 * from local storage if it is already there; otherwise it downloads the file with the session's
 * auth cookie and hands the result to a download listener. Pdf files use the internal module
 * folder and open in ViewDocumentActivity, while other types use the documents path and
 * AppUtils.openDocument.
 */
package app.ui.misator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskWorkflowAdapter;
import app.base.BaseFragment;
import app.network2.ApiHelper;
import app.util.AppUtils;
import app.util.StringUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.business_workflow.DocumentTaskModel;
import com.brarozo.sureportal.models.business_workflow.WorkflowTaskAttachmentsModel;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;


public class TaskAttachmentsFragment extends BaseFragment implements TaskWorkflowAdapter.OnTaskSelectListener {

    /**
     * Set only by the two-argument constructor, so after the no-argument one it stays null until
     * assigned.
     */
    public ArrayList<DocumentTaskModel> tasks;
    public TaskWorkflowAdapter adapter;
    public RecyclerView attachmentsList;

    // The system makes the fragment anew with this one when it restores the screen.
    public TaskAttachmentsFragment(){
    }

    public TaskAttachmentsFragment(ArrayList<DocumentTaskModel> tasks, String stepStatus){
        this.tasks = tasks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_task_detail_business_workflow);
    }

    @Override
    public void initViews(View mView) {
        super.initViews(mView);
        attachmentsList = (RecyclerView) mView.findViewById(R.id.rcv_list);

        // Scrolling is turned off on the list itself, so the list does not scroll on its own.
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.setScrollingEnabled(false);
        attachmentsList.setLayoutManager(layoutManager);
        attachmentsList.setNestedScrollingEnabled(false);
        attachmentsList.setAdapter(null);

        // tasks must be set before initViews runs, because the adapter is built from it here.
        adapter = new TaskWorkflowAdapter(contextDagger, tasks);
        adapter.setListener(this);
        attachmentsList.setAdapter(adapter);
    }

    public void openAttachment(DocumentTaskModel task) {
        // Only the first attachment is used, and a task without attachments throws
        // IndexOutOfBoundsException here.
        WorkflowTaskAttachmentsModel attachment = task.getWorkflowTaskAttachments().get(0);
        // The attachment name has its diacritics removed and is lowercased. The existence check
        // uses this normalized name, and the same form is passed to the download listener as the
        // file to open.
        String fileNameToSave = StringUtils.removeDiacritics(attachment.getName()).toLowerCase();
        String fileType = AppUtils.getExtensionFromName(fileNameToSave);
        boolean exists = false;
        // Pdf files are looked up in the module subfolder, and other types are checked with an
        // empty subfolder argument.
        if("pdf".equals(fileType)){
            exists = AppUtils.fileExistsInDir(contextDagger, fileNameToSave, "/module/MisaTor");
        }
        else{
            exists = AppUtils.fileExistsInDir(contextDagger, fileNameToSave, "");
        }
        if (exists) {
            if("pdf".equals(fileType)){
                Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
                intent.putExtra("NAME_FILE_DOCUMENT", fileNameToSave);
                intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(contextDagger, "/module/MisaTor"));
                startActivityForResult(intent, 71);
            }
            else{
                AppUtils.openDocument(fileNameToSave, getContext());
            }
        } else {
            showProgressDialog();

            String fileName = StringUtils.removeDiacritics(attachment.getName()).toLowerCase();
            String extension = AppUtils.getExtensionFromName(fileName).toLowerCase();
            getActivity();
            List<Cookie> cookies = ApiHelper.getCookies();
            // The last matching auth cookie is sent with the download request
            String cookieString = "";
            for (Cookie v : cookies) {
                if (v.name().equals("FedAuth") || v.name().equals(".ASPXAUTH") || v.name().equals("SurePortalAuth")) {
                    cookieString = v.name().concat("=").concat(v.value());
                }
            }
            // Both query values are percent-encoded with Uri.encode, so spaces or reserved
            // characters in the stored path or display name cannot break the query string.
            String link = new StringBuilder(ApiHelper.getBaseUrl())
                    .append("Sure/MisaTor/api/")
                    .append("download-task-attachment")
                    .append("?path=" + Uri.encode(attachment.getUniqueName()))
                    .append("&downloadName=" + Uri.encode(attachment.getName()))
                    .toString();

            // The task comes from the shared FileDownloader instance. It starts only at
            // task2.start(), after its path, header and listener are set.
            DownloadTask task2 = (DownloadTask) FileDownloader.getImpl().create(link);

            String fileTo = "";
            if(extension.equals("pdf")){
                fileTo = AppUtils.getInternalPath(contextDagger, "/module/MisaTor");
            }
            else{
                fileTo = AppUtils.getDocumentsPath();
            }
            // The second argument makes the downloader treat fileTo as a folder, not as the full
            // file path.
            task2.setPath(fileTo, true);
            task2.setCallbackProgressTimes(300);
            // The Cookie header carries the auth cookie chosen above. If no cookie name matched,
            // cookieString keeps its initial value.
            task2.addHeader("Cookie", cookieString);
            task2.setMinIntervalUpdateSpeed(400);
            task2.setListener(new DocumentDownloadListener(this, extension, fileName));
            task2.start();
        }
    }
}
