/*
 * Connects a fragment to its layout views. The constructor looks up each id under source, stores
 * the view in a field of the target fragment, and gives twelve of them a listener that forwards to
 * the fragment. Five views send taps to the single target.onClick, and seven edit fields send only
 * the IME action id to their own onAction method. The View fields record which views got a
 * listener, so unbind, which must run after the constructor and at most once, can detach those
 * listeners and null every field the constructor set.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class RegistartionFormDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats a null value here as a sign that it has
   * already been called.
   */
  public RegistartionFormDetailFragment target;

  /**
   * This field and the other View fields below each hold a view that received a listener, so
   * unbind can remove it; a field stays null when its id was not found and no listener was
   * attached.
   */
  public View returnDateView;

  public View placeDeliveryView;

  public View codeView;

  public View cardIdView;

  public View referralView;

  public View approverView;

  public View purposeView;

  public View contentView;

  public View viewMoreView;

  public View progressView;

  public View checkView;

  public View historyView;

  /**
   * source must be the inflated root that holds these ids, since every lookup is scoped to it.
   */
  public RegistartionFormDetailFragment_ViewBinding(final RegistartionFormDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // This is the only required lookup: ButterKnife's findRequiredViewAsType throws when the id is
    // absent, while every other view here may be missing and then leaves its field null.
    target.scrollView = Utils.findRequiredViewAsType(source, ViewIds.scrollView, "field 'scrollView'", NestedScrollView.class);
    // findViewById returns null for an absent id, and Class.cast inside castView passes null
    // through, so mHeader and the fields after it can end up null.
    view = source.findViewById(ViewIds.header);
    target.mHeader = Utils.castView(view, ViewIds.header, "field 'mHeader'", DMSHeader.class);
    view = source.findViewById(ViewIds.img_back);
    target.imgBack = Utils.castView(view, ViewIds.img_back, "field 'imgBack'", ImageView.class);
    view = source.findViewById(ViewIds.sp_deparment);
    target.spDepartment = Utils.castView(view, ViewIds.sp_deparment, "field 'spDepartment'", Spinner.class);
    view = source.findViewById(ViewIds.tv_name);
    target.tvName = Utils.castView(view, ViewIds.tv_name, "field 'tvName'", TextView.class);
    view = source.findViewById(ViewIds.tv_return_date);
    target.tvReturnDate = Utils.castView(view, ViewIds.tv_return_date, "field 'tvReturnDate'", TextView.class);
    // This null check matches the one in unbind. The view is saved and its listener set together,
    // so every saved view has exactly one listener to remove. Five views share target.onClick,
    // which therefore has to tell them apart by the view it receives.
    if (view != null) {
      returnDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(ViewIds.edt_place_delivery);
    target.edtPlaceDelivery = Utils.castView(view, ViewIds.edt_place_delivery, "field 'edtPlaceDelivery'", EditText.class);
    if (view != null) {
      placeDeliveryView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          // The return value goes back to the TextView: true marks the action as consumed, and
          // false lets the default IME behaviour run.
          return target.onActionPlaceDelivery(actionId);
        }
      });
    }
    view = source.findViewById(ViewIds.edt_code);
    target.edtCode = Utils.castView(view, ViewIds.edt_code, "field 'edtCode'", EditText.class);
    if (view != null) {
      codeView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onActionCode(actionId);
        }
      });
    }
    view = source.findViewById(ViewIds.edt_card_id);
    target.edtCardId = Utils.castView(view, ViewIds.edt_card_id, "field 'edtCardId'", EditText.class);
    if (view != null) {
      cardIdView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onActionCardID(actionId);
        }
      });
    }
    view = source.findViewById(ViewIds.edt_referral);
    target.edtReferral = Utils.castView(view, ViewIds.edt_referral, "field 'edtReferral'", EditText.class);
    if (view != null) {
      referralView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onActionReferral(actionId);
        }
      });
    }
    view = source.findViewById(ViewIds.edt_approver);
    target.edtApprover = Utils.castView(view, ViewIds.edt_approver, "field 'edtApprover'", EditText.class);
    if (view != null) {
      approverView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onActionApprover(actionId);
        }
      });
    }
    view = source.findViewById(ViewIds.edt_purpose);
    target.edtPurpose = Utils.castView(view, ViewIds.edt_purpose, "field 'edtPurpose'", EditText.class);
    if (view != null) {
      purposeView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onActionPurpose(actionId);
        }
      });
    }
    view = source.findViewById(ViewIds.edt_content);
    target.edtContent = Utils.castView(view, ViewIds.edt_content, "field 'edtContent'", EditText.class);
    if (view != null) {
      contentView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onActionContent(actionId);
        }
      });
    }
    // The RecyclerView and the two layouts that follow are only stored; they get no listener and
    // so have no saved View field.
    view = source.findViewById(ViewIds.rv_document);
    target.rvDocument = Utils.castView(view, ViewIds.rv_document, "field 'rvDocument'", RecyclerView.class);
    view = source.findViewById(ViewIds.ln_loading);
    target.lnLoading = Utils.castView(view, ViewIds.ln_loading, "field 'lnLoading'", LinearLayout.class);
    view = source.findViewById(ViewIds.ln_info_sender);
    target.lnInfoSender = Utils.castView(view, ViewIds.ln_info_sender, "field 'lnInfoSender'", LinearLayout.class);
    view = source.findViewById(ViewIds.tv_view_more);
    target.tvViewMore = Utils.castView(view, ViewIds.tv_view_more, "field 'tvViewMore'", TextView.class);
    if (view != null) {
      viewMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_progress);
    target.tvProgress = Utils.castView(view, ViewIds.tv_progress, "field 'tvProgress'", TextView.class);
    if (view != null) {
      progressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_check);
    target.tvCheck = Utils.castView(view, ViewIds.tv_check, "field 'tvCheck'", TextView.class);
    if (view != null) {
      checkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // lnApprover is also stored without a listener.
    view = source.findViewById(ViewIds.ln_approver);
    target.lnApprover = Utils.castView(view, ViewIds.ln_approver, "field 'lnApprover'", LinearLayout.class);
    view = source.findViewById(ViewIds.tv_history);
    target.tvHistory = Utils.castView(view, ViewIds.tv_history, "field 'tvHistory'", TextView.class);
    if (view != null) {
      historyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegistartionFormDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so even if a later step throws, the binding is
    // still marked as cleared.
    this.target = null;

    // Nulling every field the constructor set means the fragment no longer holds these views after
    // unbind.
    target.scrollView = null;
    target.mHeader = null;
    target.imgBack = null;
    target.spDepartment = null;
    target.tvName = null;
    target.tvReturnDate = null;
    target.edtPlaceDelivery = null;
    target.edtCode = null;
    target.edtCardId = null;
    target.edtReferral = null;
    target.edtApprover = null;
    target.edtPurpose = null;
    target.edtContent = null;
    target.rvDocument = null;
    target.lnLoading = null;
    target.lnInfoSender = null;
    target.tvViewMore = null;
    target.tvProgress = null;
    target.tvCheck = null;
    target.lnApprover = null;
    target.tvHistory = null;

    // Listeners are removed only where one was attached, and each saved reference is then dropped
    // so this binding holds no views either.
    if (returnDateView != null) {
      returnDateView.setOnClickListener(null);
      returnDateView = null;
    }
    if (placeDeliveryView != null) {
      ((TextView) placeDeliveryView).setOnEditorActionListener(null);
      placeDeliveryView = null;
    }
    if (codeView != null) {
      ((TextView) codeView).setOnEditorActionListener(null);
      codeView = null;
    }
    if (cardIdView != null) {
      ((TextView) cardIdView).setOnEditorActionListener(null);
      cardIdView = null;
    }
    if (referralView != null) {
      ((TextView) referralView).setOnEditorActionListener(null);
      referralView = null;
    }
    if (approverView != null) {
      ((TextView) approverView).setOnEditorActionListener(null);
      approverView = null;
    }
    if (purposeView != null) {
      ((TextView) purposeView).setOnEditorActionListener(null);
      purposeView = null;
    }
    if (contentView != null) {
      ((TextView) contentView).setOnEditorActionListener(null);
      contentView = null;
    }
    if (viewMoreView != null) {
      viewMoreView.setOnClickListener(null);
      viewMoreView = null;
    }
    if (progressView != null) {
      progressView.setOnClickListener(null);
      progressView = null;
    }
    if (checkView != null) {
      checkView.setOnClickListener(null);
      checkView = null;
    }
    if (historyView != null) {
      historyView.setOnClickListener(null);
      historyView = null;
    }
  }
}
