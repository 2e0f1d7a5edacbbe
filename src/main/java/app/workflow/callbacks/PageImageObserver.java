package app.workflow.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.util.AppUtils;
import app.common.codes.ResponseCodes;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.models.business_workflow.GetPageImageByAttachmentIdResponse;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the page image of one signing position, shows it, and once the image view has its
 * size draws the position's area over it.
 */
public class PageImageObserver implements Observer<String> {
	public final ApproveSignMisaTorActivity activity;
	public final ProcedureAttachmentSigningPositionModel model;

	public PageImageObserver(ApproveSignMisaTorActivity activity, ProcedureAttachmentSigningPositionModel model) {
		this.activity = activity;
		this.model = model;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(String s) {
		Gson gson = new Gson();
		final GetPageImageByAttachmentIdResponse response = gson.fromJson(
				AppUtils.decryptResponse(s),
				GetPageImageByAttachmentIdResponse.class);
		if (response.getStatus() != ResponseCodes.STATUS_OK || response.getData() == null) {
			activity.progressBarLoadingImage.setVisibility(View.GONE);
			return;
		}
		ApiHelper.getSettings(activity.appContext)
				.load(UserPrefs.getServerName().concat(response.getData().getImageUrl()))
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
						activity.progressBarLoadingImage.setVisibility(View.GONE);
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						activity.progressBarLoadingImage.setVisibility(View.GONE);
						// The image is set on the view after this returns, so the area is drawn on
						// the next layout pass, when the view has its final size.
						activity.imageViewPage.post(new Runnable() {
							@Override
							public void run() {
								ApproveSignMisaTorActivity.showPageImage(activity, model, response.getData());
							}
						});
						return false;
					}
				})
				.into(activity.imageViewPage);
	}

	@Override
	public void onError(Throwable e) {
		activity.progressBarLoadingImage.setVisibility(View.GONE);
	}

	@Override
	public void onComplete() {

	}
}
