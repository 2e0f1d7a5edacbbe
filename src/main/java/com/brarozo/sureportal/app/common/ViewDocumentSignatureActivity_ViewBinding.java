/*
 * Connects ViewDocumentSignatureActivity to its layout. The constructor finds the title, page and
 * PDF views plus three image views and stores them in the activity's fields. It forwards clicks on
 * the back view and both rotate views to onClick. Those three clickable views are also kept here,
 * so unbind can remove their listeners after nulling the activity's fields. unbind may run only
 * once; a repeat throws.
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

public class ViewDocumentSignatureActivity_ViewBinding implements Unbinder {
  public ViewDocumentSignatureActivity target;

  public View viewBack;

  public View viewRotateLeft;

  public View viewRotateRight;

  /**
   * Every lookup is required; a missing id or wrong view type makes ButterKnife throw
   * IllegalStateException naming the field, so the layout must contain all six ids.
   */
  public ViewDocumentSignatureActivity_ViewBinding(final ViewDocumentSignatureActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imageViewBack' and method 'onClick'");
    target.imageViewBack = Utils.castView(view, R.id.img_back, "field 'imageViewBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener lets one click through per main-thread pass and hands the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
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
    target.textViewPage = Utils.findRequiredViewAsType(source, R.id.txt_page, "field 'textViewPage'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewDocumentSignatureActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewBack = null;
    target.pdfView = null;
    target.imageViewRotateLeft = null;
    target.imageViewRotateRight = null;
    target.textViewPage = null;

    // Each listener captures the activity, so clearing them keeps the views from holding it after
    // unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRotateLeft.setOnClickListener(null);
    viewRotateLeft = null;
    viewRotateRight.setOnClickListener(null);
    viewRotateRight = null;
  }
}
