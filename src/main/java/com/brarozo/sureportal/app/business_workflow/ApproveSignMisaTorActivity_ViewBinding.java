/*
 * Connects ApproveSignMisaTorActivity's view fields to the views under a given root and routes
 * both spinners' selections into the activity. The constructor looks up each required view by id,
 * casts it to the field's type, and sets listeners that pass the selected position to
 * selectSpinnerUser and selectSpinnerFile. unbind reverses this in one pass. It nulls the activity
 * reference and every view field, then detaches the two listeners.
 */
package com.brarozo.sureportal.app.business_workflow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.MisaTorAreaSignatureView;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.timer_button.TimerButton;

public class ApproveSignMisaTorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  public ApproveSignMisaTorActivity target;

  /**
   * Spinner views are kept apart from the activity's fields, so unbind can still detach their
   * listeners after those fields are nulled.
   */
  public View spinnerUserSignatureView;

  public View spinnerFileSignatureView;

  public ApproveSignMisaTorActivity_ViewBinding(ApproveSignMisaTorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when the id is missing from the layout; the quoted strings only feed that message.
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    view = Utils.findRequiredView(source, R.id.sp_user_signature, "field 'spinnerUserSignature' and method 'selectSpinnerUser'");
    target.spinnerUserSignature = Utils.castView(view, R.id.sp_user_signature, "field 'spinnerUserSignature'", Spinner.class);
    spinnerUserSignatureView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the selected position, used as an index into the activity's signer adapter.
        target.selectSpinnerUser(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_file_signature, "field 'spinnerFileSignature' and method 'selectSpinnerFile'");
    target.spinnerFileSignature = Utils.castView(view, R.id.sp_file_signature, "field 'spinnerFileSignature'", Spinner.class);
    spinnerFileSignatureView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Same pattern for attachments: the position goes to selectSpinnerFile, which reads
        // fileSignatureAdapter at that index.
        target.selectSpinnerFile(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.rcvListSignature = Utils.findRequiredViewAsType(source, R.id.rcv_list_signature, "field 'rcvListSignature'", RecyclerView.class);
    target.imageViewPage = Utils.findRequiredViewAsType(source, R.id.img_page, "field 'imageViewPage'", ImageView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", MisaTorAreaSignatureView.class);
    target.progressBarLoadingImage = Utils.findRequiredViewAsType(source, R.id.progress_bar_loading_image, "field 'progressBarLoadingImage'", ProgressBar.class);
    target.layoutSignature = Utils.findRequiredViewAsType(source, R.id.layout_signature, "field 'layoutSignature'", RelativeLayout.class);
    target.textViewTitleListSignature = Utils.findRequiredViewAsType(source, R.id.text_workflow_approvebs_danhsachvungky, "field 'textViewTitleListSignature'", TextView.class);
    target.textViewTitleAreaSignature = Utils.findRequiredViewAsType(source, R.id.text_workflow_approvebs_vungkynguoidung, "field 'textViewTitleAreaSignature'", TextView.class);
    target.timerButton = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'timerButton'", TimerButton.class);
    target.editTextOtp = Utils.findRequiredViewAsType(source, R.id.text_workflow_approvebs_nhapmaotp, "field 'editTextOtp'", EditText.class);
    target.editTextReason = Utils.findRequiredViewAsType(source, R.id.text_workflow_approvebs_nhapykien, "field 'editTextReason'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.textWorkflowApprovebsNguoiky = Utils.findRequiredViewAsType(source, R.id.text_workflow_approvebs_nguoiky, "field 'textWorkflowApprovebsNguoiky'", TextView.class);
    target.textWorkflowApprovebsTaptinky = Utils.findRequiredViewAsType(source, R.id.text_workflow_approvebs_taptinky, "field 'textWorkflowApprovebsTaptinky'", TextView.class);
    target.layoutOtp = Utils.findRequiredViewAsType(source, R.id.layout_otp, "field 'layoutOtp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApproveSignMisaTorActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, then removes the spinner listeners so they no longer
    // hold the activity.
    target.spHeader = null;
    target.spinnerUserSignature = null;
    target.spinnerFileSignature = null;
    target.rcvListSignature = null;
    target.imageViewPage = null;
    target.drawView = null;
    target.progressBarLoadingImage = null;
    target.layoutSignature = null;
    target.textViewTitleListSignature = null;
    target.textViewTitleAreaSignature = null;
    target.timerButton = null;
    target.editTextOtp = null;
    target.editTextReason = null;
    target.scrollView = null;
    target.textWorkflowApprovebsNguoiky = null;
    target.textWorkflowApprovebsTaptinky = null;
    target.layoutOtp = null;

    ((AdapterView<?>) spinnerUserSignatureView).setOnItemSelectedListener(null);
    spinnerUserSignatureView = null;
    ((AdapterView<?>) spinnerFileSignatureView).setOnItemSelectedListener(null);
    spinnerFileSignatureView = null;
  }
}
