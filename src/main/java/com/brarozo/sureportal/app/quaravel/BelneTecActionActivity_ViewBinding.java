/*
 * Connects the views of a BelneTecActionActivity layout to the activity's fields and attaches the
 * click and editor-action listeners that call back into it. The constructor takes each view from
 * the source root by resource id, checks its type and assigns it to the target. It also keeps the
 * three views that carry listeners in this object's own fields. unbind undoes this by clearing the
 * target's view fields and then detaching and releasing those three listeners. Each binding object
 * is meant to be unbound only once.
 */
package com.brarozo.sureportal.app.quaravel;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.DrawAreaSignatureView;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPSwitchView;
import com.welvorio.spchipinput.ChipsInput;

public class BelneTecActionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, and a null value is how a second unbind
   * is detected.
   */
  public BelneTecActionActivity target;

  /**
   * The raw button view is kept here apart from target.btnChooseCA because unbind clears the
   * target's fields before it removes this view's click listener.
   */
  public View btnChooseCaView;

  public View edtCountPageView;

  public View tvShowPageView;

  /**
   * Every lookup here is required. ButterKnife's Utils throws if an id is missing from source or
   * the view is not of the requested class, and the quoted description names the field in that
   * error.
   */
  public BelneTecActionActivity_ViewBinding(final BelneTecActionActivity target,
      View source) {
    this.target = target;

    View view;
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
    target.tvDeparment = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'tvDeparment'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_doc_date, "field 'tvDate'", TextView.class);
    target.imgAvata = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvata'", ImageView.class);
    target.tvCurrentName = Utils.findRequiredViewAsType(source, R.id.txt_current_name, "field 'tvCurrentName'", TextView.class);
    target.tvCurrentDeparment = Utils.findRequiredViewAsType(source, R.id.txt_current_deparment, "field 'tvCurrentDeparment'", TextView.class);
    target.imgCurrentUser = Utils.findRequiredViewAsType(source, R.id.img_current_user, "field 'imgCurrentUser'", ImageView.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    target.lnCurrentUser = Utils.findRequiredViewAsType(source, R.id.ln_curent_user, "field 'lnCurrentUser'", LinearLayout.class);
    target.spDistribute = Utils.findRequiredViewAsType(source, R.id.sp_distribute, "field 'spDistribute'", Spinner.class);
    target.lnUserFilter = Utils.findRequiredViewAsType(source, R.id.ln_user_filter, "field 'lnUserFilter'", LinearLayout.class);
    target.inputUser = Utils.findRequiredViewAsType(source, R.id.chips_input_processor, "field 'inputUser'", ChipsInput.class);
    target.lnCA = Utils.findRequiredViewAsType(source, R.id.ln_ca_layout, "field 'lnCA'", LinearLayout.class);
    target.lnApprove = Utils.findRequiredViewAsType(source, R.id.ln_approve, "field 'lnApprove'", LinearLayout.class);
    target.lnAudit = Utils.findRequiredViewAsType(source, R.id.ln_audit, "field 'lnAudit'", LinearLayout.class);
    target.lnReject = Utils.findRequiredViewAsType(source, R.id.ln_reject, "field 'lnReject'", LinearLayout.class);
    target.lnReturn = Utils.findRequiredViewAsType(source, R.id.ln_return, "field 'lnReturn'", LinearLayout.class);
    target.swtApprove = Utils.findRequiredViewAsType(source, R.id.swt_approve, "field 'swtApprove'", SPSwitchView.class);
    target.swtAudit = Utils.findRequiredViewAsType(source, R.id.swt_audit, "field 'swtAudit'", SPSwitchView.class);
    target.swtReject = Utils.findRequiredViewAsType(source, R.id.swt_reject, "field 'swtReject'", SPSwitchView.class);
    target.swtReturn = Utils.findRequiredViewAsType(source, R.id.swt_return, "field 'swtReturn'", SPSwitchView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvUserCA = Utils.findRequiredViewAsType(source, R.id.tv_user_ca, "field 'tvUserCA'", TextView.class);
    target.imgSignature = Utils.findRequiredViewAsType(source, R.id.img_signature, "field 'imgSignature'", ImageView.class);
    target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
    target.edtDigitalPass = Utils.findRequiredViewAsType(source, R.id.edt_digital_pass, "field 'edtDigitalPass'", EditText.class);
    target.tvChooseOne = Utils.findRequiredViewAsType(source, R.id.tv_choose_one, "field 'tvChooseOne'", TextView.class);
    // vLine is bound as a plain View, so no type check is done for it.
    target.vLine = Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The description names both the field and the handler method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.btn_choose_ca, "field 'btnChooseCA' and method 'OnClick'");
    // The view found above is cast and checked here, and the same view object is also stored in
    // btnChooseCaView for unbind.
    target.btnChooseCA = Utils.castView(view, R.id.btn_choose_ca, "field 'btnChooseCA'", Button.class);
    btnChooseCaView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous click's reset
    // has run, so rapid repeated taps reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the same OnClick that tvShowPage uses, so the handler has to tell the two apart
        // by the view it receives.
        target.OnClick(v);
      }
    });
    target.spFileProcedure = Utils.findRequiredViewAsType(source, R.id.sp_file_procedure, "field 'spFileProcedure'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.edt_count_page, "field 'edtCountPage' and method 'actionDone'");
    target.edtCountPage = Utils.castView(view, R.id.edt_count_page, "field 'edtCountPage'", EditText.class);
    edtCountPageView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the editor action id reaches actionDone, and the TextView and KeyEvent are dropped.
        // The returned boolean tells the framework whether the action was consumed, and true
        // suppresses the default handling for that action.
        return target.actionDone(p1);
      }
    });
    target.tvSumePage = Utils.findRequiredViewAsType(source, R.id.tv_sum_page, "field 'tvSumePage'", TextView.class);
    target.imgPage = Utils.findRequiredViewAsType(source, R.id.img_pages, "field 'imgPage'", ImageView.class);
    target.rvAreaSignature = Utils.findRequiredViewAsType(source, R.id.rv_list_area_signature, "field 'rvAreaSignature'", RecyclerView.class);
    target.lnNoSignatureArea = Utils.findRequiredViewAsType(source, R.id.ln_no_signature, "field 'lnNoSignatureArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_show_page, "field 'tvShowPage' and method 'OnClick'");
    target.tvShowPage = Utils.castView(view, R.id.tv_show_page, "field 'tvShowPage'", TextView.class);
    tvShowPageView = view;
    // This click shares the debounced OnClick handler with btnChooseCA.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.drawSignature = Utils.findRequiredViewAsType(source, R.id.draw_signature, "field 'drawSignature'", DrawAreaSignatureView.class);
    target.layoutSignature = Utils.findRequiredViewAsType(source, R.id.re_signature, "field 'layoutSignature'", RelativeLayout.class);
    target.lnShowPDF = Utils.findRequiredViewAsType(source, R.id.ln_show_pdf, "field 'lnShowPDF'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BelneTecActionActivity target = this.target;
    // A second call to unbind fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the guard above stops any later call even though this method
    // goes on to use the local copy.
    this.target = null;

    target.spHeader = null;
    target.tvName = null;
    target.tvDeparment = null;
    target.tvDate = null;
    target.imgAvata = null;
    target.tvCurrentName = null;
    target.tvCurrentDeparment = null;
    target.imgCurrentUser = null;
    target.edtNote = null;
    target.lnCurrentUser = null;
    target.spDistribute = null;
    target.lnUserFilter = null;
    target.inputUser = null;
    target.lnCA = null;
    target.lnApprove = null;
    target.lnAudit = null;
    target.lnReject = null;
    target.lnReturn = null;
    target.swtApprove = null;
    target.swtAudit = null;
    target.swtReject = null;
    target.swtReturn = null;
    target.tvSummary = null;
    target.tvUserCA = null;
    target.imgSignature = null;
    target.imgStamp = null;
    target.edtDigitalPass = null;
    target.tvChooseOne = null;
    target.vLine = null;
    target.scrollView = null;
    target.btnChooseCA = null;
    target.spFileProcedure = null;
    target.edtCountPage = null;
    target.tvSumePage = null;
    target.imgPage = null;
    target.rvAreaSignature = null;
    target.lnNoSignatureArea = null;
    target.tvShowPage = null;
    target.drawSignature = null;
    target.layoutSignature = null;
    target.lnShowPDF = null;

    // The listeners are detached so the views no longer hold the anonymous listeners, which
    // reference the activity. The views themselves are then released.
    btnChooseCaView.setOnClickListener(null);
    btnChooseCaView = null;
    ((TextView) edtCountPageView).setOnEditorActionListener(null);
    edtCountPageView = null;
    tvShowPageView.setOnClickListener(null);
    tvShowPageView = null;
  }
}
