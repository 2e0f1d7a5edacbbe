/*
 * Receives FileDownloader callbacks for one document download started from SearchRenviVelActivity.
 * Paused, pending, warn and progress states are only logged. An error logs the message, shows a
 * download-error toast and hides progress. On completion the task is stored in activity.downloader
 * and progress is hidden. A ".pdf" file is then opened through the activity with the document
 * model; any other extension is opened by file name through AppUtils.openDocument.
 */
package app.telnelix.listeners;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import android.content.Context;

import app.base2.DebugLog;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.telnelix.SearchRenviVelActivity;
import com.brarozo.sureportal.models.telnelix.RenviVel;

public class DocumentDownloadListener
		extends FileDownloadListener
{
	public final SearchRenviVelActivity activity;
	/**
	 * String.equals compares it case-sensitively with ".pdf", so ".PDF" takes the AppUtils path.
	 */
	public final String fileExtension;
	public final RenviVel document;

	public DocumentDownloadListener(SearchRenviVelActivity activity,
	                                String fileExtension,
	                                RenviVel document)
	{
		this.activity = activity;
		this.fileExtension = fileExtension;
		this.document = document;
	}

	@Override
	public void error(BaseDownloadTask task, Throwable ex) {
		DebugLog.logInfo("Download", ex.getMessage());
        Context context = activity.appContext;
        AppUtils.showShortToast(context, context.getString(R.string.toast_download_error));
		activity.hideProgress();
	}

	@Override
	public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		DebugLog.logInfo("Download", "paused");
	}

	@Override
	public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		// Logs the concatCount text for the task followed by the bytes received so far.
		DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ") + soFarBytes);
	}

	@Override
	public void warn(BaseDownloadTask task) {
		DebugLog.logInfo("Download", "warn");
	}

	@Override
	public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ") + soFarBytes);
	}

	@Override
	public void completed(BaseDownloadTask task) {
		DebugLog.logInfo("Download", "completed");
		// Stored before the branch because the non-PDF path reads the filename back from
		// activity.downloader.
		activity.downloader = task;
		activity.hideProgress();

		if (fileExtension.equals(".pdf")) {
			activity.openDocument(document);
		}
		else {
			// The cast requires the library to hand back a DownloadTask, as pending and progress
			// also require.
			AppUtils.openDocument(((DownloadTask) activity.downloader).getFilename(), activity.appContext);
		}
	}
}
