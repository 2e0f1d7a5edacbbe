/*
 * Fills SearchRenviVelActivity's view fields from a root view and routes img_search and img_more
 * clicks to its OnClick, then undoes all of it in unbind. The constructor fails on any required
 * view that is missing or of the wrong type, and unbind may run once only.
 */
package com.brarozo.sureportal.app.telnelix;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

public class SearchRenviVelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  public SearchRenviVelActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  public View viewImgSearch;
  public View viewImgMore;

  public SearchRenviVelActivity_ViewBinding(final SearchRenviVelActivity target, View source) {
    this.target = target;

    View view;
    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rvDocument'", SPRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'OnClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a double tap
    // does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'OnClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.lnEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'lnEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchRenviVelActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls the activity's fields so they no longer hold views.
    target.spHeader = null;
    target.edtSearch = null;
    target.rvDocument = null;
    target.imgSearch = null;
    target.imgMore = null;
    target.lnEmpty = null;

    // Removing the listeners drops the views' references back to the activity.
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
  }
}
