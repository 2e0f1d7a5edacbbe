/*
 * Binds, by id from a source view, SearchProcedureFragment's header, search field, procedure list,
 * search and more buttons, empty and main layouts, and search-content views. It throws if any
 * required view is missing. The search and more buttons both send debounced clicks to the
 * fragment's OnClick, which tells them apart by view id. unbind clears every bound field and
 * detaches both click listeners, and it throws if called a second time.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

public class SearchProcedureFragment_ViewBinding implements Unbinder {
  public SearchProcedureFragment target;

  /**
   * The button views are kept apart from the fragment's fields so that unbind can still detach
   * their listeners after those fields are set to null.
   */
  public View imgSearchView;

  public View imgMoreView;

  public SearchProcedureFragment_ViewBinding(final SearchProcedureFragment target, View source) {
    this.target = target;

    View view;
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The procedure list is found by rcv_list and must be an SPRecyclerView.
    target.reProcedure = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'reProcedure'", SPRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'OnClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // The listener passes the clicked view so that OnClick can switch on its id. Taps in quick
    // succession are collapsed by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'OnClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.lnEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'lnEmpty'", LinearLayout.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'lnMain'", LinearLayout.class);
    target.imgRemoveSearch = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'imgRemoveSearch'", ImageView.class);
    target.tvContentSearch = Utils.findRequiredViewAsType(source, R.id.txt_content_search, "field 'tvContentSearch'", TextView.class);
    target.reContentSearch = Utils.findRequiredViewAsType(source, R.id.layout_content_search, "field 'reContentSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchProcedureFragment target = this.target;
    // A repeated unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.edtSearch = null;
    target.reProcedure = null;
    target.imgSearch = null;
    target.imgMore = null;
    target.lnEmpty = null;
    target.lnMain = null;
    target.imgRemoveSearch = null;
    target.tvContentSearch = null;
    target.reContentSearch = null;

    // Detaching the listeners releases the anonymous objects that capture target, so the views no
    // longer reach the fragment.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
  }
}
