/*
 * Wires the views of a UserFragment's inflated layout into its public fields, and clears them
 * again. The constructor looks up each view by its ViewIds id, casts it to the field's type, and
 * attaches a debouncing click listener to the main layout that calls the fragment's onClick.
 * unbind may run once; it nulls the fields and detaches that listener.
 */
package vn.welvorio.suredmslib.view.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as cleared.
   */
  public UserFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  public View lnMainClickView;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Only the header is looked up as optional, so a layout without it leaves mHeader null instead
    // of failing.
    target.mHeader = Utils.findOptionalViewAsType(source, ViewIds.header, "field 'mHeader'", DMSHeader.class);
    target.lnBorrowing = Utils.castView(source.findViewById(ViewIds.ln_borrowing), ViewIds.ln_borrowing, "field 'lnBorrowing'", LinearLayout.class);
    target.lnExpried = Utils.castView(source.findViewById(ViewIds.ln_expried), ViewIds.ln_expried, "field 'lnExpried'", LinearLayout.class);
    target.lnRegistration = Utils.castView(source.findViewById(ViewIds.ln_registration), ViewIds.ln_registration, "field 'lnRegistration'", LinearLayout.class);
    target.tvBorrowing = Utils.castView(source.findViewById(ViewIds.tv_borrowing), ViewIds.tv_borrowing, "field 'tvBorrowing'", TextView.class);
    target.lnApprove = Utils.castView(source.findViewById(ViewIds.ln_approve), ViewIds.ln_approve, "field 'lnApprove'", LinearLayout.class);
    target.tvApprove = Utils.castView(source.findViewById(ViewIds.tv_approve), ViewIds.tv_approve, "field 'tvApprove'", TextView.class);
    target.tvExpired = Utils.castView(source.findViewById(ViewIds.tv_expried), ViewIds.tv_expried, "field 'tvExpired'", TextView.class);
    target.tvRegistration = Utils.castView(source.findViewById(ViewIds.tv_registration), ViewIds.tv_registration, "field 'tvRegistration'", TextView.class);
    target.tvName = Utils.castView(source.findViewById(ViewIds.tv_name), ViewIds.tv_name, "field 'tvName'", TextView.class);
    target.tvOrganization = Utils.castView(source.findViewById(ViewIds.tv_organization), ViewIds.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvEmail = Utils.castView(source.findViewById(ViewIds.tv_email), ViewIds.tv_email, "field 'tvEmail'", TextView.class);
    target.lnLoading = Utils.castView(source.findViewById(ViewIds.ln_loading), ViewIds.ln_loading, "field 'lnLoading'", LinearLayout.class);
    target.imgAvatar = Utils.castView(source.findViewById(ViewIds.img_avatar), ViewIds.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvJob = Utils.castView(source.findViewById(ViewIds.tv_job), ViewIds.tv_job, "field 'tvJob'", TextView.class);
    View view;
    // The main layout is required: ButterKnife's findRequiredView throws if the id is missing,
    // before any listener is set.
    view = Utils.findRequiredView(source, ViewIds.ln_main, "field 'lnMain'");
    target.lnMain = Utils.castView(view, ViewIds.ln_main, "field 'lnMain'", LinearLayout.class);
    lnMainClickView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the pending one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    UserFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so the guard above trips on a repeat call even if a
    // later step throws.
    this.target = null;

    target.mHeader = null;
    target.lnBorrowing = null;
    target.lnExpried = null;
    target.lnRegistration = null;
    target.tvBorrowing = null;
    target.lnApprove = null;
    target.tvApprove = null;
    target.tvExpired = null;
    target.tvRegistration = null;
    target.tvName = null;
    target.tvOrganization = null;
    target.tvEmail = null;
    target.lnLoading = null;
    target.imgAvatar = null;
    target.tvJob = null;
    target.lnMain = null;

    // The anonymous listener holds the fragment through target, so detaching it releases the
    // fragment from the view.
    lnMainClickView.setOnClickListener(null);
    lnMainClickView = null;
  }
}
