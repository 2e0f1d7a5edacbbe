/*
 * Connects a ViewDocumentActivity to its inflated layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the activity. It also gives fifteen image
 * views a click listener that forwards to the activity's onClick(View). Those same clickable views
 * are kept in this object's own fields, because unbind needs them to detach the listeners after it
 * has nulled the activity's fields. The expected order is to construct once and then unbind once;
 * a second unbind throws.
 */
package com.brarozo.sureportal.app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public ViewDocumentActivity target;

  /**
   * Each of these fields holds one click-wired view and exists only so unbind can later clear that
   * view's listener.
   */
  public View viewBack;

  public View viewMenu;

  public View viewRotateLeft;

  public View viewRotateRight;

  public View viewApprove;

  public View viewApproveCA;

  public View viewAssign;

  public View viewStar;

  public View viewProcess;

  public View viewFinish;

  public View viewSendMail;

  public View viewCA;

  public View viewProcedureApprove;

  public View viewProcedureAssign;

  public View viewProcedureTransfer;

  /**
   * Every lookup here is required: if an id is missing from the layout, or the view has a
   * different type, ButterKnife throws IllegalStateException carrying the quoted field
   * description, so the layout must contain all eighteen ids.
   */
  public ViewDocumentActivity_ViewBinding(final ViewDocumentActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
    // For clickable views the lookup and the cast are split, so the untyped View can both be
    // stored for unbind and be given a listener; the description names the field and onClick, so a
    // failure message points at either.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imageViewBack' and method 'onClick'");
    target.imageViewBack = Utils.castView(view, R.id.img_back, "field 'imageViewBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onClick once; the clicked view is passed
    // along so onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imageViewMenu' and method 'onClick'");
    target.imageViewMenu = Utils.castView(view, R.id.img_menu, "field 'imageViewMenu'", ImageView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this object,
    // since unbind has no listener to remove from them.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.textViewPage = Utils.findRequiredViewAsType(source, R.id.txt_page, "field 'textViewPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_rotate_left, "field 'imageViewRotateLeft' and method 'onClick'");
    target.imageViewRotateLeft = Utils.castView(view, R.id.img_rotate_left, "field 'imageViewRotateLeft'", ImageView.class);
    viewRotateLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rotate_right, "field 'imageViewRotateRight' and method 'onClick'");
    target.imageViewRotateRight = Utils.castView(view, R.id.img_rotate_right, "field 'imageViewRotateRight'", ImageView.class);
    viewRotateRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_approve, "field 'imageViewApprove' and method 'onClick'");
    target.imageViewApprove = Utils.castView(view, R.id.img_approve, "field 'imageViewApprove'", ImageView.class);
    viewApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_approve_ca, "field 'imageViewApproveCA' and method 'onClick'");
    target.imageViewApproveCA = Utils.castView(view, R.id.img_approve_ca, "field 'imageViewApproveCA'", ImageView.class);
    viewApproveCA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_assign, "field 'imageViewAssign' and method 'onClick'");
    target.imageViewAssign = Utils.castView(view, R.id.img_assign, "field 'imageViewAssign'", ImageView.class);
    viewAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_star, "field 'imageViewStar' and method 'onClick'");
    target.imageViewStar = Utils.castView(view, R.id.img_star, "field 'imageViewStar'", ImageView.class);
    viewStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_process, "field 'imageViewProcess' and method 'onClick'");
    target.imageViewProcess = Utils.castView(view, R.id.img_process, "field 'imageViewProcess'", ImageView.class);
    viewProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imageViewFinish' and method 'onClick'");
    target.imageViewFinish = Utils.castView(view, R.id.img_finish, "field 'imageViewFinish'", ImageView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sendmail, "field 'imageViewSendMail' and method 'onClick'");
    target.imageViewSendMail = Utils.castView(view, R.id.img_sendmail, "field 'imageViewSendMail'", ImageView.class);
    viewSendMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view_ca, "field 'imageViewCA' and method 'onClick'");
    target.imageViewCA = Utils.castView(view, R.id.img_view_ca, "field 'imageViewCA'", ImageView.class);
    viewCA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_procedure_approve, "field 'imgProcedureApprove' and method 'onClick'");
    target.imgProcedureApprove = Utils.castView(view, R.id.img_procedure_approve, "field 'imgProcedureApprove'", ImageView.class);
    viewProcedureApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_procedure_assign, "field 'imgProcedureAssign' and method 'onClick'");
    target.imgProcedureAssign = Utils.castView(view, R.id.img_procedure_assign, "field 'imgProcedureAssign'", ImageView.class);
    viewProcedureAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_procedure_transfer, "field 'imgProcedureTransfer' and method 'onClick'");
    target.imgProcedureTransfer = Utils.castView(view, R.id.img_procedure_transfer, "field 'imgProcedureTransfer'", ImageView.class);
    viewProcedureTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method still works
    // while any later call sees null and throws.
    ViewDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from referencing the view hierarchy
    // after unbind.
    target.textViewTitle = null;
    target.imageViewBack = null;
    target.imageViewMenu = null;
    target.pdfView = null;
    target.textViewPage = null;
    target.imageViewRotateLeft = null;
    target.imageViewRotateRight = null;
    target.imageViewApprove = null;
    target.imageViewApproveCA = null;
    target.imageViewAssign = null;
    target.imageViewStar = null;
    target.imageViewProcess = null;
    target.imageViewFinish = null;
    target.imageViewSendMail = null;
    target.imageViewCA = null;
    target.imgProcedureApprove = null;
    target.imgProcedureAssign = null;
    target.imgProcedureTransfer = null;

    // Each listener captures target, so it is removed before the stored view is dropped; otherwise
    // the views would keep the activity reachable and a late click could still call onClick.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewRotateLeft.setOnClickListener(null);
    viewRotateLeft = null;
    viewRotateRight.setOnClickListener(null);
    viewRotateRight = null;
    viewApprove.setOnClickListener(null);
    viewApprove = null;
    viewApproveCA.setOnClickListener(null);
    viewApproveCA = null;
    viewAssign.setOnClickListener(null);
    viewAssign = null;
    viewStar.setOnClickListener(null);
    viewStar = null;
    viewProcess.setOnClickListener(null);
    viewProcess = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewSendMail.setOnClickListener(null);
    viewSendMail = null;
    viewCA.setOnClickListener(null);
    viewCA = null;
    viewProcedureApprove.setOnClickListener(null);
    viewProcedureApprove = null;
    viewProcedureAssign.setOnClickListener(null);
    viewProcedureAssign = null;
    viewProcedureTransfer.setOnClickListener(null);
    viewProcedureTransfer = null;
  }
}
