/*
 * Handles a tap on an attachment row by downloading the file with the FileDownloader library and
 * reporting progress to the AttachmentListFragment held in the adapter's listener. It builds the
 * URL from the saved server name and the attachment id and picks the target folder by extension.
 * It rejects a target path that resolves outside that folder, then shows the fragment's progress
 * dialog and copies one auth cookie into the request. Finally it starts the task with a
 * DownloadTaskListener that gets the fragment, the lower-cased extension and the item.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.brarozo.sureportal.models.common.AttachmentModel;

import app.base.AttachmentListFragment;
import app.base.DownloadTaskListener;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.Cookie;

public final class AttachmentDownloadClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AttachmentAdapter2.AttachmentClickListener listener = this.adapter.listener;
        // The adapter's listener must be assigned before rows are tapped. A null listener ends the
        // click with a NullPointerException.
        if (listener == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        AttachmentModel item = this.attachment;

        // The cast throws ClassCastException unless the listener is an AttachmentListFragment.
        AttachmentListFragment fragment = (AttachmentListFragment) listener;
        // Example: server name S and id 42 give S +
        // "mobileapis/api/task/DownloadFileDocument?fileDocumentID=42". No slash is inserted, so S
        // must end with one.
        String url = UiHelper.newStringBuilder(UiHelper.concat2(UserPrefs.getServerName(), "mobileapis/api/task/DownloadFileDocument?fileDocumentID=")).append(item.getId()).toString();
        String fileExt = item.getFileExt();
        // Uses the default locale. After this the PDF check matches ".PDF" too, but only with a
        // leading dot, so "pdf" goes to the documents folder.
        String ext = fileExt.toLowerCase();

        String folder;
        // PDFs go to an app-internal module folder. Every other extension goes to the shared
        // documents path.
        if (".pdf".equals(ext)) {
            folder = AppUtils.getInternalPath(fragment.contextDagger, "/module/Document");
        } else {
            folder = AppUtils.getDocumentsPath();
        }
        String pathFile = UiHelper.newStringBuilder(UiHelper.concat2(folder, "/")).append(item.getFileName()).toString();
        // A file name whose path resolves outside the chosen folder, for example through "..",
        // ends the click silently before any dialog is shown.
        if (!isInsideFolder(folder, pathFile)) {
            return;
        }

        fragment.showProgressDialog();
        fragment.getActivity();

        // Pass the session cookie on to the download request
        Iterator iterator = ApiHelper.getCookies().iterator();
        // Stays empty if none of the three cookie names is present, and the empty string is then
        // sent as the Cookie header.
        String cookieStr = "";
        while (iterator.hasNext()) {
            Cookie cookie = (Cookie) iterator.next();
            // Only the first matching cookie is forwarded, because the loop stops at it.
            if ("FedAuth".equals(cookie.name()) || ".ASPXAUTH".equals(cookie.name()) || "SurePortalAuth".equals(cookie.name())) {
                cookieStr = cookie.name() + "=" + cookie.value();
                break;
            }
        }

        // setPath's false flag treats pathFile as the file itself, not a directory. Progress
        // callbacks come at most every 300 ms, and speed updates every 400 ms.
        com.liulishuo.filedownloader.BaseDownloadTask task = com.liulishuo.filedownloader.FileDownloader.getImpl().create(url);

        ((com.liulishuo.filedownloader.DownloadTask) task).setPath(pathFile, false);
        ((com.liulishuo.filedownloader.DownloadTask) task).setCallbackProgressMinInterval(300);
        ((com.liulishuo.filedownloader.DownloadTask) task).getId();
        ((com.liulishuo.filedownloader.DownloadTask) task).addHeader("Cookie", cookieStr);
        ((com.liulishuo.filedownloader.DownloadTask) task).setMinIntervalUpdateSpeed(400);
        ((com.liulishuo.filedownloader.DownloadTask) task).setListener(new DownloadTaskListener(fragment, ext, item));
        ((com.liulishuo.filedownloader.DownloadTask) task).start();
    }

    private static boolean isInsideFolder(String folder, String path) {
        try {
            // Canonicalizing both sides resolves ".." and symbolic links, so a name like "../x" is
            // compared by where it really lands.
            String base = new File(folder + "/").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            // The appended separator keeps "/docs2/a" from counting as inside "/docs". The length
            // check rejects the folder itself, and any I/O error counts as outside.
            return target.startsWith(prefix) && target.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * One instance is built per bound row. onClick uses only the adapter and the attachment.
     */
    public AttachmentDownloadClickListener(AttachmentAdapter2 adapter, AttachmentModel attachment, int position) {
        this.adapter = adapter;
        this.attachment = attachment;
        this.position = position;
    }

    public final AttachmentAdapter2 adapter;
    public final AttachmentModel attachment;
    public final int position;
}
