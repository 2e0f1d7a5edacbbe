/*
 * Connects a signature-registration fragment to its inflated layout in the ButterKnife Unbinder
 * style. The constructor looks up each view by resource id, stores it in the fragment's own
 * fields, and attaches listeners that forward spinner selection, checkbox toggles and
 * previous/next clicks to fragment methods. The raw View behind every listened-to widget is also
 * kept here so that unbind can detach those listeners later. unbind may run only once, and it
 * leaves the fragment's view fields null again.
 */
package com.brarozo.sureportal.views.fragments.business_workflow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.MisaTorAreaSignatureView;

public class SignatureRegisterMisaTorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  public SignatureRegisterMisaTorFragment target;

  /**
   * This field and the five below exist only so unbind can remove the listeners set on these
   * views; the fragment's typed fields are cleared separately.
   */
  public View spinnerFileSignatureView;

  public View checkBoxSignatureView;

  public View checkBoxStampView;

  public View checkBoxInfoView;

  public View imageViewPreviousView;

  public View imageViewNextView;

  /**
   * source is the root view to search, and every lookup is required, so a layout missing any of
   * these ids fails here with an exception naming the quoted field rather than leaving a null
   * field. The fragment's fields must be reachable from this package because they are assigned
   * directly.
   */
  public SignatureRegisterMisaTorFragment_ViewBinding(final SignatureRegisterMisaTorFragment target,
      View source) {
    this.target = target;

    target.spinnerUserProcedure = Utils.findRequiredViewAsType(source, R.id.sp_user_signature, "field 'spinnerUserProcedure'", Spinner.class);
    // Fetched as a plain View first because the same object needs both the typed Spinner field and
    // the item-selected listener.
    View spinnerFileSignature = Utils.findRequiredView(source, R.id.sp_file_signature, "field 'spinnerFileSignature' and method 'selectSpinnerFile'");
    target.spinnerFileSignature = Utils.castView(spinnerFileSignature, R.id.sp_file_signature, "field 'spinnerFileSignature'", Spinner.class);
    spinnerFileSignatureView = spinnerFileSignature;
    ((AdapterView<?>) spinnerFileSignature).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Any selection, at any position, calls selectSpinnerFile with no arguments, so the fragment
      // must read the current item from the spinner itself; losing the selection does nothing.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectSpinnerFile();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.textViewTotalPage = Utils.findRequiredViewAsType(source, R.id.txt_total_page, "field 'textViewTotalPage'", TextView.class);
    target.editTextNumPage = Utils.findRequiredViewAsType(source, R.id.edt_num_page, "field 'editTextNumPage'", EditText.class);
    target.imageViewPage = Utils.findRequiredViewAsType(source, R.id.img_page, "field 'imageViewPage'", ImageView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", MisaTorAreaSignatureView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.progressBarLoadingImage = Utils.findRequiredViewAsType(source, R.id.progress_bar_loading_image, "field 'progressBarLoadingImage'", ProgressBar.class);
    View checkBoxSignature = Utils.findRequiredView(source, R.id.checkboxSignature, "field 'checkBoxSignature' and method 'setCheckBoxSignature'");
    target.checkBoxSignature = Utils.castView(checkBoxSignature, R.id.checkboxSignature, "field 'checkBoxSignature'", CheckBox.class);
    checkBoxSignatureView = checkBoxSignature;
    ((CompoundButton) checkBoxSignature).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // The new checked state is dropped, so setCheckBoxSignature runs for both checking and
      // unchecking and must read checkBoxSignature itself.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCheckBoxSignature();
      }
    });
    View checkBoxStamp = Utils.findRequiredView(source, R.id.checkboxStamp, "field 'checkBoxStamp' and method 'setCheckBoxStamp'");
    target.checkBoxStamp = Utils.castView(checkBoxStamp, R.id.checkboxStamp, "field 'checkBoxStamp'", CheckBox.class);
    checkBoxStampView = checkBoxStamp;
    ((CompoundButton) checkBoxStamp).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Same pattern as the signature checkbox: it fires on every toggle and passes no state.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCheckBoxStamp();
      }
    });
    View checkBoxInfo = Utils.findRequiredView(source, R.id.checkboxInfo, "field 'checkBoxInfo' and method 'setCheckBoxInfo'");
    target.checkBoxInfo = Utils.castView(checkBoxInfo, R.id.checkboxInfo, "field 'checkBoxInfo'", CheckBox.class);
    checkBoxInfoView = checkBoxInfo;
    ((CompoundButton) checkBoxInfo).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Same pattern again; setCheckBoxInfo has to query checkBoxInfo for its state.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCheckBoxInfo();
      }
    });
    target.textViewTitleListSignature = Utils.findRequiredViewAsType(source, R.id.txt_title_list_signature, "field 'textViewTitleListSignature'", TextView.class);
    target.rcvListSignature = Utils.findRequiredViewAsType(source, R.id.rcv_list_signature, "field 'rcvListSignature'", RecyclerView.class);
    View imageViewPrevious = Utils.findRequiredView(source, R.id.img_previous, "field 'imageViewPrevious' and method 'onClickImagePrevious'");
    target.imageViewPrevious = Utils.castView(imageViewPrevious, R.id.img_previous, "field 'imageViewPrevious'", ImageView.class);
    imageViewPreviousView = imageViewPrevious;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has processed the first one, so a fast double tap turns only one page.
    imageViewPrevious.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImagePrevious();
      }
    });
    View imageViewNext = Utils.findRequiredView(source, R.id.img_next, "field 'imageViewNext' and method 'onClickImageNext'");
    target.imageViewNext = Utils.castView(imageViewNext, R.id.img_next, "field 'imageViewNext'", ImageView.class);
    imageViewNextView = imageViewNext;
    // Same debounced click handling for the next-page arrow.
    imageViewNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageNext();
      }
    });
  }

  @Override
  public void unbind() {
    SignatureRegisterMisaTorFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerUserProcedure = null;
    target.spinnerFileSignature = null;
    target.textViewTotalPage = null;
    target.editTextNumPage = null;
    target.imageViewPage = null;
    target.drawView = null;
    target.scrollView = null;
    target.progressBarLoadingImage = null;
    target.checkBoxSignature = null;
    target.checkBoxStamp = null;
    target.checkBoxInfo = null;
    target.textViewTitleListSignature = null;
    target.rcvListSignature = null;
    target.imageViewPrevious = null;
    target.imageViewNext = null;

    ((AdapterView<?>) spinnerFileSignatureView).setOnItemSelectedListener(null);
    spinnerFileSignatureView = null;
    ((CompoundButton) checkBoxSignatureView).setOnCheckedChangeListener(null);
    checkBoxSignatureView = null;
    ((CompoundButton) checkBoxStampView).setOnCheckedChangeListener(null);
    checkBoxStampView = null;
    ((CompoundButton) checkBoxInfoView).setOnCheckedChangeListener(null);
    checkBoxInfoView = null;
    // Click listeners are removed the same way as the spinner and checkbox listeners above.
    imageViewPreviousView.setOnClickListener(null);
    imageViewPreviousView = null;
    imageViewNextView.setOnClickListener(null);
    imageViewNextView = null;
  }
}
