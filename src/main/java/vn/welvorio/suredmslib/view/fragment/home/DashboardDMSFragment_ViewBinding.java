/*
 * Connects a DashboardDMSFragment to the views found under a root view. The constructor looks up
 * each id and stores the cast view in the fragment's public field. For the search icon, the search
 * field and the error panel, it also installs listeners that forward to the fragment's onClick or
 * onAction. Those three views are kept here so that unbind can remove their listeners. unbind
 * clears the fragment's fields and works only once: a second call throws.
 */
package vn.welvorio.suredmslib.view.fragment.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DashboardDMSFragment_ViewBinding implements Unbinder {
  public DashboardDMSFragment target;

  public View viewImgSearch;

  public View viewEdtSearch;

  public View viewLnError;

  @UiThread
  public DashboardDMSFragment_ViewBinding(final DashboardDMSFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(ViewIds.img_search);
    // castView stores null for an id that is absent, so each listener is attached only when its
    // lookup found a view.
    target.imgSearch = Utils.castView(view, ViewIds.img_search, "field 'imgSearch'", ImageView.class);
    if (view != null) {
      viewImgSearch = view;
      // The debouncing listener filters rapid repeat clicks before calling onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The grid and the swipe layout are bound without listeners; the fragment wires them itself in
    // setupViews.
    target.rvStatiscal = Utils.castView(source.findViewById(ViewIds.rv_statiscal_dms), ViewIds.rv_statiscal_dms, "field 'rvStatiscal'", RecyclerView.class);
    view = source.findViewById(ViewIds.edt_search);
    target.edtSearch = Utils.castView(view, ViewIds.edt_search, "field 'edtSearch'", EditText.class);
    if (view != null) {
      viewEdtSearch = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          // The editor action's return value comes from onAction, so only the search action is
          // consumed.
          return target.onAction(actionId);
        }
      });
    }
    target.swipeRefreshLayout = Utils.castView(source.findViewById(ViewIds.swipe), ViewIds.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = source.findViewById(ViewIds.ln_error);
    target.lnError = Utils.castView(view, ViewIds.ln_error, "field 'lnError'", LinearLayout.class);
    if (view != null) {
      viewLnError = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardDMSFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.rvStatiscal = null;
    target.edtSearch = null;
    target.swipeRefreshLayout = null;
    target.lnError = null;

    // Each stored view has its listener removed, so it no longer forwards events to the released
    // fragment.
    if (viewImgSearch != null) {
      viewImgSearch.setOnClickListener(null);
      viewImgSearch = null;
    }
    if (viewEdtSearch != null) {
      ((TextView) viewEdtSearch).setOnEditorActionListener(null);
      viewEdtSearch = null;
    }
    if (viewLnError != null) {
      viewLnError.setOnClickListener(null);
      viewLnError = null;
    }
  }
}
