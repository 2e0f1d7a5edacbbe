/*
 * Binds SearchFragment's view fields by ID from an inflated layout and sends clicks and the
 * keyboard action back to the fragment; unbind reverses this. The header lookup is optional, and
 * the other lookups are cast through Utils.castView. A listener is attached only when its view is
 * found, and that view is kept in a field so unbind can detach the listener. unbind works once,
 * and a second call throws.
 */
package vn.welvorio.suredmslib.view.fragment.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.welvorio.suredmslib.view.widget.DMSHeader;
import vn.welvorio.suredmslib.view.widget.DMSRecyclerView;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where it also marks the binding as already released.
   */
  public SearchFragment target;

  /**
   * Views that carry listeners are kept in fields only so that unbind can remove those listeners.
   */
  public View moreView;

  public View searchEditView;

  public View barcodeView;

  public View errorView;

  public View registrationView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.mHeader = Utils.findOptionalViewAsType(source, ViewIds.header, "field 'mHeader'", DMSHeader.class);
    // One variable is reused for every lookup, so each null check refers to the view assigned just
    // before it.
    View view;
    target.imgMore = Utils.castView(view = source.findViewById(ViewIds.img_more), ViewIds.img_more, "field 'imgMore'", ImageView.class);
    if (view != null) {
      moreView = view;
      // The debouncing listener drops rapid repeated clicks before calling the fragment's onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View arg0) {
          target.onClick(arg0);
        }
      });
    }
    target.spSearchType = Utils.castView(view = source.findViewById(ViewIds.sp_search_type), ViewIds.sp_search_type, "field 'spSearchType'", Spinner.class);
    target.edtSearch = Utils.castView(view = source.findViewById(ViewIds.edt_search), ViewIds.edt_search, "field 'edtSearch'", EditText.class);
    // Forwards the editor action ID. The boolean returned tells the TextView whether the action
    // was consumed.
    if (view != null) {
      searchEditView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
          return target.actionSearch(arg1);
        }
      });
    }
    target.rvResult = Utils.castView(view = source.findViewById(ViewIds.rv_search_result), ViewIds.rv_search_result, "field 'rvResult'", DMSRecyclerView.class);
    target.tvSum = Utils.castView(view = source.findViewById(ViewIds.tv_sum), ViewIds.tv_sum, "field 'tvSum'", TextView.class);
    target.imgBarcode = Utils.castView(view = source.findViewById(ViewIds.img_barcode), ViewIds.img_barcode, "field 'imgBarcode'", ImageView.class);
    if (view != null) {
      barcodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View arg0) {
          target.onClick(arg0);
        }
      });
    }
    target.lnError = Utils.castView(view = source.findViewById(ViewIds.ln_error), ViewIds.ln_error, "field 'lnError'", LinearLayout.class);
    if (view != null) {
      errorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View arg0) {
          target.onClick(arg0);
        }
      });
    }
    target.lnMain = Utils.castView(view = source.findViewById(ViewIds.ln_main), ViewIds.ln_main, "field 'lnMain'", LinearLayout.class);
    target.imgRegistration = Utils.castView(view = source.findViewById(ViewIds.img_registration_list), ViewIds.img_registration_list, "field 'imgRegistration'", ImageView.class);
    if (view != null) {
      registrationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View arg0) {
          target.onClick(arg0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mHeader = null;
    target.imgMore = null;
    target.spSearchType = null;
    target.edtSearch = null;
    target.rvResult = null;
    target.tvSum = null;
    target.imgBarcode = null;
    target.lnError = null;
    target.lnMain = null;
    target.imgRegistration = null;

    if (moreView != null) {
      moreView.setOnClickListener(null);
      moreView = null;
    }
    if (searchEditView != null) {
      ((TextView) searchEditView).setOnEditorActionListener(null);
      searchEditView = null;
    }
    if (barcodeView != null) {
      barcodeView.setOnClickListener(null);
      barcodeView = null;
    }
    if (errorView != null) {
      errorView.setOnClickListener(null);
      errorView = null;
    }
    if (registrationView != null) {
      registrationView.setOnClickListener(null);
      registrationView = null;
    }
  }
}
