/*
 * FileDownloader listener for one attachment download tied to an AttachmentListFragment. On
 * completion it hides the fragment's progress dialog, opens the file in ViewDocumentActivity or
 * through AppUtils.openDocument, and unbinds the download service if it is connected. On error it
 * shows a localized toast and hides the progress dialog. The other callbacks only log.
 */
package app.base;

import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.content.Intent;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.common.AttachmentModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * Lắng nghe download task
 */
public final class DownloadTaskListener extends FileDownloadListener
{
	public final AttachmentModel attachment;
	/**
	 * Compared with ".pdf" in completed to choose how the file is opened.
	 */
	public final String fileName;
	public final AttachmentListFragment fragment;

	public DownloadTaskListener(AttachmentListFragment fragment, String fileName,
			AttachmentModel attachment)
	{
		this.fragment = fragment;
		this.fileName = fileName;
		this.attachment = attachment;
	}

	@Override
	public void completed(BaseDownloadTask task)
	{
		// Completed
		Log.i("Download", "completed");
		fragment.hideProgressDialog();

		// Open file
		if (".pdf".equals(fileName))
		{
			Intent intent = new Intent(fragment.getContext(), ViewDocumentActivity.class);
			intent.putExtra("NAME_FILE_DOCUMENT", attachment.getFileName());
			intent.putExtra("DIR_FOLDER",
					AppUtils.getInternalPath(fragment.contextDagger, "/module/Document"));
			// The result comes back to the fragment under request code 71.
			fragment.startActivityForResult(intent, 71);
		}
		else
		{
			AppUtils.openDocument(attachment.getFileName(), fragment.getContext());
		}

		// Unbinds only when the service is connected, so the call is skipped if the service is
		// already gone.
		if (com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected())
		{
			com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
		}
	}

	@Override
	public void error(BaseDownloadTask task, Throwable e)
	{
		// String.valueOf turns a null message into the text "null" instead of throwing.
		Log.i("Download", String.valueOf(e.getMessage()));

		// Error
		AppUtils.showShortToast(fragment.getContext(),
				LocalizedStrings.getLocalizedString(fragment.contextDagger,
						R.string.text_document_listdocument_taifileloi));
		fragment.hideProgressDialog();
	}

	@Override
	public void paused(BaseDownloadTask task, int soFar, int total)
	{
		Log.i("Download", "paused");
	}

	@Override
	public void pending(BaseDownloadTask task, int soFar,
			int total)
	{
		// The cast to DownloadTask reads the task id. Any other BaseDownloadTask type would throw
		// ClassCastException here.
		Log.i("Download", String.valueOf(((DownloadTask) task).getId()) + " " + String.valueOf(soFar));
	}

	@Override
	public void progress(BaseDownloadTask task, int soFar,
			int total)
	{
		Log.i("Download", String.valueOf(((DownloadTask) task).getId()) + " " + String.valueOf(soFar));
	}

	@Override
	public void warn(BaseDownloadTask task)
	{
		Log.i("Download", "warn");
	}
}
