package app.telnelix.listeners;

import a.o.a.a_2;
import a.o.a.c;
import a.o.a.i;

import android.content.Context;

import app.base2.DebugLog;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.telnelix.SearchRenviVelActivity;
import com.brarozo.sureportal.models.telnelix.RenviVel;

/**
 * Download callbacks for one document. fileExtension decides whether the finished file opens in
 * the activity or through AppUtils.
 */
public class DocumentDownloadListener
		extends i
{
	public final SearchRenviVelActivity activity;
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
	public void a(a_2 task, Throwable ex) {
		// A failure hides progress so the screen is not left waiting; the exception message may be
		// null.
		DebugLog.logInfo("Download", ex.getMessage());
        Context context = activity.appContext;
        AppUtils.showShortToast(context, context.getString(R.string.toast_download_error));
		activity.hideProgress();
	}

	@Override
	public void a(a_2 task, int soFarBytes, int totalBytes) {
		DebugLog.logInfo("Download", "paused");
	}

	@Override
	public void b(a_2 task, int soFarBytes, int totalBytes) {
		DebugLog.logInfo("Download", UiHelper.concatCount((c) task, " ") + soFarBytes);
	}

	@Override
	public void b(a_2 task) {
		DebugLog.logInfo("Download", "warn");
	}

	@Override
	public void c(a_2 task, int soFarBytes, int totalBytes) {
		DebugLog.logInfo("Download", UiHelper.concatCount((c) task, " ") + soFarBytes);
	}

	@Override
	public void a(a_2 task) {
		DebugLog.logInfo("Download", "completed");
		// Stored before opening, because the non-PDF branch reads the file from
		// activity.downloader.
		activity.downloader = task;
		activity.hideProgress();

		// The match is exact and case-sensitive, so ".PDF" or "pdf" takes the AppUtils path.
		if (fileExtension.equals(".pdf")) {
			activity.openDocument(document);
		}
		else {
			AppUtils.openDocument(((c) activity.downloader).g, activity.appContext);
		}
	}
}
