/*
 * Binds the fragment's views by id, connects their listeners, and undoes both on unbind. The
 * constructor looks up each required view in source and stores it on the target's public fields.
 * It routes file spinner selection to selectSpinnerFile, each checkbox change to its setCheckBox
 * method, and previous/next taps to onClickImagePrevious and onClickImageNext through debouncing
 * click listeners. Views that received listeners are also kept in this object's own fields, so
 * unbind can remove those listeners after it has nulled the fragment's fields. unbind may run only
 * once.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.DrawAreaSignatureView;

public class SignatureRegisterBelneTecFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a second unbind is detected.
   */
  public SignatureRegisterBelneTecFragment target;

  /**
   * Each of these view fields exists only so unbind can detach the listener after the fragment's
   * own field has been nulled.
   */
  public View spinnerFileSignatureView;

  public View checkBoxSignatureView;

  public View checkBoxStampView;

  public View checkBoxInfoView;

  public View imageViewPreviousView;

  public View imageViewNextView;

  public SignatureRegisterBelneTecFragment_ViewBinding(
      final SignatureRegisterBelneTecFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and cast helpers throw if the id is missing from source or the view has another
    // type. The text passed names the field and method for that message.
    target.spinnerUserProcedure = Utils.findRequiredViewAsType(source, R.id.sp_user_signature, "field 'spinnerUserProcedure'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sp_file_signature, "field 'spinnerFileSignature' and method 'selectSpinnerFile'");
    target.spinnerFileSignature = Utils.castView(view, R.id.sp_file_signature, "field 'spinnerFileSignature'", Spinner.class);
    spinnerFileSignatureView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Each change of the selected file restarts the page count and preview for that file;
      // clearing the selection does nothing.
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectSpinnerFile(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // Views without handlers are only assigned. buttonShowPage gets no click listener here, so
    // Done on the keyboard and the arrows are the ways to load a page.
    target.editTextNumPage = Utils.findRequiredViewAsType(source, R.id.edt_num_page, "field 'editTextNumPage'", EditText.class);
    target.buttonShowPage = Utils.findRequiredViewAsType(source, R.id.btn_show_page, "field 'buttonShowPage'", Button.class);
    target.imageViewPage = Utils.findRequiredViewAsType(source, R.id.img_page, "field 'imageViewPage'", ImageView.class);
    target.textViewTotalPage = Utils.findRequiredViewAsType(source, R.id.txt_total_page, "field 'textViewTotalPage'", TextView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", DrawAreaSignatureView.class);
    view = Utils.findRequiredView(source, R.id.checkboxSignature, "field 'checkBoxSignature' and method 'setCheckBoxSignature'");
    target.checkBoxSignature = Utils.castView(view, R.id.checkboxSignature, "field 'checkBoxSignature'", CheckBox.class);
    checkBoxSignatureView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires on user taps and also on setChecked calls that change the state, such as those in
        // onView. The same applies to the stamp and info boxes below.
        target.setCheckBoxSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxStamp, "field 'checkBoxStamp' and method 'setCheckBoxStamp'");
    target.checkBoxStamp = Utils.castView(view, R.id.checkboxStamp, "field 'checkBoxStamp'", CheckBox.class);
    checkBoxStampView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.setCheckBoxStamp();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxInfo, "field 'checkBoxInfo' and method 'setCheckBoxInfo'");
    target.checkBoxInfo = Utils.castView(view, R.id.checkboxInfo, "field 'checkBoxInfo'", CheckBox.class);
    checkBoxInfoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.setCheckBoxInfo();
      }
    });
    target.rcvListSignature = Utils.findRequiredViewAsType(source, R.id.rcv_list_signature, "field 'rcvListSignature'", RecyclerView.class);
    target.textViewTitleListSignature = Utils.findRequiredViewAsType(source, R.id.txt_title_list_signature, "field 'textViewTitleListSignature'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_previous, "field 'imageViewPrevious' and method 'onClickImagePrevious'");
    target.imageViewPrevious = Utils.castView(view, R.id.img_previous, "field 'imageViewPrevious'", ImageView.class);
    imageViewPreviousView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset posted
    // by the first click, so a fast double tap moves only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickImagePrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imageViewNext' and method 'onClickImageNext'");
    target.imageViewNext = Utils.castView(view, R.id.img_next, "field 'imageViewNext'", ImageView.class);
    imageViewNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickImageNext();
      }
    });
  }

  @Override
  public void unbind() {
    SignatureRegisterBelneTecFragment target = this.target;
    // A second call throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled first, so the fragment must not touch them after
    // unbind.
    target.spinnerUserProcedure = null;
    target.spinnerFileSignature = null;
    target.editTextNumPage = null;
    target.buttonShowPage = null;
    target.imageViewPage = null;
    target.textViewTotalPage = null;
    target.drawView = null;
    target.checkBoxSignature = null;
    target.checkBoxStamp = null;
    target.checkBoxInfo = null;
    target.rcvListSignature = null;
    target.textViewTitleListSignature = null;
    target.scrollView = null;
    target.imageViewPrevious = null;
    target.imageViewNext = null;

    ((AdapterView<?>) spinnerFileSignatureView).setOnItemSelectedListener(null);
    // Removing the listeners stops the spinner, checkboxes and arrows from calling back into a
    // fragment whose views are gone.
    spinnerFileSignatureView = null;
    ((CompoundButton) checkBoxSignatureView).setOnCheckedChangeListener(null);
    checkBoxSignatureView = null;
    ((CompoundButton) checkBoxStampView).setOnCheckedChangeListener(null);
    checkBoxStampView = null;
    ((CompoundButton) checkBoxInfoView).setOnCheckedChangeListener(null);
    checkBoxInfoView = null;
    imageViewPreviousView.setOnClickListener(null);
    imageViewPreviousView = null;
    imageViewNextView.setOnClickListener(null);
    imageViewNextView = null;
  }
}
