/*
 * Binds a ReportLoseDoucumentDialog to its layout. The constructor finds four required views and
 * assigns them to the dialog's fields. Clicks on the cancel icon and the OK text go to onClick,
 * and editor actions from the note field go to onActionNote. The three views with listeners are
 * also held here so unbind can clear them; unbind then nulls the dialog's fields and throws if it
 * is called a second time.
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

public class ReportLoseDoucumentDialog_ViewBinding implements Unbinder {
  public ReportLoseDoucumentDialog target;

  public View imgCancelView;

  public View edtNoteView;

  public View tvOkView;

  public ReportLoseDoucumentDialog_ViewBinding(final ReportLoseDoucumentDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the description string is used in the error
    // message.
    view = Utils.findRequiredView(source, ViewIds.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, ViewIds.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    // The listener is debounced, so rapid repeated taps on cancel or OK do not fire onClick
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.edt_note, "field 'edtNote' and method 'onActionNote'");
    target.edtNote = Utils.castView(view, ViewIds.edt_note, "field 'edtNote'", EditText.class);
    edtNoteView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning the dialog's result means only the actions it handles are consumed.
        return target.onActionNote(actionId);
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
    // This is a plain field binding with no listener, so no view is stored for it.
    target.tvReportLoseCount = Utils.findRequiredViewAsType(source, ViewIds.tv_report_lose_count, "field 'tvReportLoseCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportLoseDoucumentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the exception above.
    this.target = null;

    target.imgCancel = null;
    target.edtNote = null;
    target.tvOk = null;
    target.tvReportLoseCount = null;

    // Detaching the listeners stops the retained views from calling into the released dialog.
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    ((TextView) edtNoteView).setOnEditorActionListener(null);
    edtNoteView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
