/*
 * Wires a RenewalDocumentDialog to its inflated layout. The constructor finds seven views by id
 * and stores each in the dialog's fields. Clicks on the cancel icon, the OK text and the date
 * chooser go to the dialog's onClick, and editor actions on the days and note fields go to
 * onActionDays and onActionContent. Views that carry a listener are also kept in this binding's
 * own fields, so unbind can detach those listeners later. unbind may be called only once, and
 * afterwards the dialog's view fields are null.
 */
package vn.welvorio.suredmslib.view.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenewalDocumentDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the flag that causes a second unbind to throw.
   */
  public RenewalDocumentDialog target;

  public View imgCancelView;

  public View edtRenewalDaysView;

  public View edtNoteView;

  public View tvOkView;

  public View tvChooseDateView;

  public RenewalDocumentDialog_ViewBinding(final RenewalDocumentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails here instead of leaving a null field. The description string is used only in
    // that error message.
    view = Utils.findRequiredView(source, ViewIds.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, ViewIds.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.edt_renewal_days, "field 'edtRenewalDays' and method 'onActionDays'");
    target.edtRenewalDays = Utils.castView(view, ViewIds.edt_renewal_days, "field 'edtRenewalDays'", EditText.class);
    edtRenewalDaysView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The dialog's return value decides whether the editor action is consumed; false leaves
        // the keyboard's default handling in place.
        return target.onActionDays(actionId);
      }
    });
    // This view is bound as a field only, with no listener, so no view reference is kept for
    // unbind.
    target.edtRenewalTime = Utils.findRequiredViewAsType(source, ViewIds.edt_renewal_time, "field 'edtRenewalTime'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.edt_note, "field 'edtNote' and method 'onActionContent'");
    target.edtNote = Utils.castView(view, ViewIds.edt_note, "field 'edtNote'", EditText.class);
    edtNoteView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onActionContent(actionId);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, ViewIds.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRenewalCount = Utils.findRequiredViewAsType(source, ViewIds.tv_renewal_count, "field 'tvRenewalCount'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_choose_date, "field 'tvChooseDate' and method 'onClick'");
    target.tvChooseDate = Utils.castView(view, ViewIds.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    tvChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenewalDocumentDialog target = this.target;
    // Reading and clearing target first turns a repeated unbind into an exception rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCancel = null;
    target.edtRenewalDays = null;
    target.edtRenewalTime = null;
    target.edtNote = null;
    target.tvOk = null;
    target.tvRenewalCount = null;
    target.tvChooseDate = null;

    // Removing the listeners stops the views from calling back into a dialog that has been
    // released.
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    ((TextView) edtRenewalDaysView).setOnEditorActionListener(null);
    edtRenewalDaysView = null;
    ((TextView) edtNoteView).setOnEditorActionListener(null);
    edtNoteView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvChooseDateView.setOnClickListener(null);
    tvChooseDateView = null;
  }
}
