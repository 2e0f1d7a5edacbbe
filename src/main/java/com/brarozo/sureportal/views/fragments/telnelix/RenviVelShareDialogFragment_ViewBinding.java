/*
 * Connects RenviVelShareDialogFragment's fields to the inflated share layout. It routes clicks on
 * the share text, the link icon and the close icon to the fragment's onClick. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeat clicks. The three clickable views are kept
 * in fields so that unbind can remove their listeners. unbind also sets the fragment's view fields
 * to null, so the fragment gets no clicks after its view is destroyed.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.welvorio.spchipinput.ChipsInput;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RenviVelShareDialogFragment_ViewBinding implements Unbinder {
  public RenviVelShareDialogFragment target;

  public View shareView;

  public View linkView;

  public View closeView;

  public RenviVelShareDialogFragment_ViewBinding(
      final RenviVelShareDialogFragment target, View source) {
    this.target = target;

    // tvName is bound to text_renvivel_share_tieude, so its field name and id do not match. Every
    // lookup throws if the id is absent or the view is of another class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.text_renvivel_share_tieude, "field 'tvName'", TextView.class);
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.chipEmail = Utils.findRequiredViewAsType(source, R.id.text_renvivel_share_nhaptenemail, "field 'chipEmail'", ChipsInput.class);
    target.spPermission = Utils.findRequiredViewAsType(source, R.id.sp_permission, "field 'spPermission'", Spinner.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.text_renvivel_share_loinhan, "field 'edtNote'", EditText.class);
    View view = source;
    // findRequiredView and castView are separate calls so the same View can be kept for the
    // listener and cast for the field. The message names both uses for error reporting.
    view = Utils.findRequiredView(view, R.id.text_renvivel_share_chiase, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.text_renvivel_share_chiase, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_link, "field 'imgLink' and method 'onClick'");
    target.imgLink = Utils.castView(view, R.id.img_link, "field 'imgLink'", ImageView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_close has no field in the fragment and is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenviVelShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNameType = null;
    target.imgType = null;
    target.chipEmail = null;
    target.spPermission = null;
    target.edtNote = null;
    target.tvShare = null;
    target.imgLink = null;

    // Removing the listeners means a late click cannot call onClick on a fragment whose view
    // fields are already null.
    shareView.setOnClickListener(null);
    shareView = null;
    linkView.setOnClickListener(null);
    linkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
