/*
 * Wires SearchAdvanceFragment's views. The header is required, the other views are optional, and
 * listeners are attached only to views present in the layout. Date labels route clicks, debounced,
 * to the fragment's onClick, and the search box routes editor actions to onAction. Each check box
 * writes its state straight into a 0/1 flag on the fragment. Each view with a listener is also
 * kept in a field, so unbind can detach the listener after clearing the fragment's fields.
 */
package vn.welvorio.suredmslib.view.fragment.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class SearchAdvanceFragment_ViewBinding implements Unbinder {
  public SearchAdvanceFragment target;

  public View createDateView;

  public View toDateView;

  public View searchView;

  public View fullTextView;

  public View digitalView;

  public SearchAdvanceFragment_ViewBinding(final SearchAdvanceFragment target, View source) {
    this.target = target;

    View view;
    // Unlike the other lookups, the required lookup throws when the header is absent, so every
    // layout for this dialog must contain it.
    target.mHeader = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'mHeader'", DMSHeader.class);
    // Spinners get no listener here; the fragment registers itself with SpinnerBinder for
    // selection callbacks.
    target.spSearchType = Utils.castView(source.findViewById(ViewIds.sp_search_type), ViewIds.sp_search_type, "field 'spSearchType'", Spinner.class);
    target.spGroup = Utils.castView(source.findViewById(ViewIds.sp_group), ViewIds.sp_group, "field 'spGroup'", Spinner.class);
    target.spDocumentType = Utils.castView(source.findViewById(ViewIds.sp_document_type), ViewIds.sp_document_type, "field 'spDocumentType'", Spinner.class);
    target.spLanguage = Utils.castView(source.findViewById(ViewIds.sp_language), ViewIds.sp_language, "field 'spLanguage'", Spinner.class);
    target.spTime = Utils.castView(source.findViewById(ViewIds.sp_time), ViewIds.sp_time, "field 'spTime'", Spinner.class);
    view = source.findViewById(ViewIds.tv_create_date);
    target.tvCreateDate = Utils.castView(view, ViewIds.tv_create_date, "field 'tvCreateDate'", TextView.class);
    if (view != null) {
      createDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView) {
                target.onClick(clickedView);
              }
            });
    }
    // Both date labels share the fragment's onClick, which tells them apart by view id.
    view = source.findViewById(ViewIds.tv_to_date);
    target.tvToDate = Utils.castView(view, ViewIds.tv_to_date, "field 'tvToDate'", TextView.class);
    if (view != null) {
      toDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView) {
                target.onClick(clickedView);
              }
            });
    }
    view = source.findViewById(ViewIds.edt_search);
    target.edtSearch = Utils.castView(view, ViewIds.edt_search, "field 'edtSearch'", EditText.class);
    if (view != null) {
      searchView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
              @Override
              public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The returned value tells the TextView whether the action was consumed.
                return target.onAction(actionId);
              }
            });
    }
    // The more icon is only hidden by the fragment, so it gets no listener.
    target.imgMore = Utils.castView(source.findViewById(ViewIds.img_more), ViewIds.img_more, "field 'imgMore'", ImageView.class);
    view = source.findViewById(ViewIds.check_full_text);
    target.checkFullText = Utils.castView(view, ViewIds.check_full_text, "field 'checkFullText'", CheckBox.class);
    if (view != null) {
      fullTextView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The flag, not the check box, is what submitSearch copies; a setChecked call that
                // changes the state also updates the flag through this listener.
                if (isChecked) target.fullTextFlag = 1;
                else target.fullTextFlag = 0;
              }
            });
    }
    view = source.findViewById(ViewIds.check_is_digital);
    target.checkIsDigital = Utils.castView(view, ViewIds.check_is_digital, "field 'checkIsDigital'", CheckBox.class);
    if (view != null) {
      digitalView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Same rule for the digital flag.
                if (isChecked) target.digitalFlag = 1;
                else target.digitalFlag = 0;
              }
            });
    }
  }

  @Override
  public void unbind() {
    SearchAdvanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws.
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.mHeader = null;
    target.spSearchType = null;
    target.spGroup = null;
    target.spDocumentType = null;
    target.spLanguage = null;
    target.spTime = null;
    target.tvCreateDate = null;
    target.tvToDate = null;
    target.edtSearch = null;
    target.imgMore = null;
    target.checkFullText = null;
    target.checkIsDigital = null;

    // Each listener is removed only for views that existed at bind time.
    if (createDateView != null) {
      createDateView.setOnClickListener(null);
      createDateView = null;
    }
    if (toDateView != null) {
      toDateView.setOnClickListener(null);
      toDateView = null;
    }
    // The search box and check boxes lose their editor-action and check-change listeners, not
    // click listeners.
    if (searchView != null) {
      ((TextView) searchView).setOnEditorActionListener(null);
      searchView = null;
    }
    if (fullTextView != null) {
      ((CompoundButton) fullTextView).setOnCheckedChangeListener(null);
      fullTextView = null;
    }
    if (digitalView != null) {
      ((CompoundButton) digitalView).setOnCheckedChangeListener(null);
      digitalView = null;
    }
  }
}
