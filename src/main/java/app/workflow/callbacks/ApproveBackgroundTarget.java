/*
 * Glide target that takes the loaded drawable and stores it in the approval activity's
 * stampDrawable field, where other code on that activity can read it later. The transition
 * argument is ignored, so no animation is applied.
 */
package app.workflow.callbacks;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;

/**
 * Stores the loaded stamp drawable on the activity.
 */
public class ApproveBackgroundTarget extends SimpleTarget<Drawable> {
	public final ApproveSignMisaTorActivity activity;

	public ApproveBackgroundTarget(ApproveSignMisaTorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
		Drawable drawable = (Drawable) resource;
		activity.stampDrawable = drawable;
	}
}
