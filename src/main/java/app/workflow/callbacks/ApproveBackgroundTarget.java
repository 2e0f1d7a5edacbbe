package app.workflow.callbacks;

import android.graphics.drawable.Drawable;

import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;

/**
 * Stores the loaded stamp drawable on the activity.
 */
public class ApproveBackgroundTarget extends a.f.a.u.j.f {
	public final ApproveSignMisaTorActivity activity;

	public ApproveBackgroundTarget(ApproveSignMisaTorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(Object resource, a.f.a.u.k.d transition) {
		Drawable drawable = (Drawable) resource;
		activity.stampDrawable = drawable;
	}
}
