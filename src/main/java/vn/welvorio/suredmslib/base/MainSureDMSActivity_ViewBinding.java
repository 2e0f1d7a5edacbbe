/*
 * Binds MainSureDMSActivity's views in the ButterKnife style: the constructor looks up each id in
 * source, stores views in the target's fields and, for five clickable views, attaches listeners
 * that forward to target.onClick, where the id picks the action. unbind reverses this by nulling
 * the target fields and detaching the listeners, and may run only once per binding.
 */
package vn.welvorio.suredmslib.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainSureDMSActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that was already unbound.
   */
  public MainSureDMSActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View viewLnSetting;

  public View viewLnLogout;

  public View viewTvTitleMenu;

  public View viewImgCancel;

  public View viewLnHome;

  public MainSureDMSActivity_ViewBinding(MainSureDMSActivity target, View source) {
    this.target = target;

    View view;
    // The drawer uses the optional lookup helper; the other fields use findViewById followed by
    // castView.
    target.drawer = Utils.findOptionalViewAsType(source, ViewIds.drawer_layout_dms, "field 'drawer'", DrawerLayout.class);
    target.rvMenuFirst = Utils.castView(source.findViewById(ViewIds.rv_icon), ViewIds.rv_icon, "field 'rvMenuFirst'", RecyclerView.class);
    target.rvMenuSecond = Utils.castView(source.findViewById(ViewIds.rv_child_menu), ViewIds.rv_child_menu, "field 'rvMenuSecond'", RecyclerView.class);
    target.imgHomeMenu = Utils.castView(source.findViewById(ViewIds.img_home_menu), ViewIds.img_home_menu, "field 'imgHomeMenu'", ImageView.class);
    // Logout, setting and menu title are each stored as a target field and also wired for clicks.
    view = source.findViewById(ViewIds.ln_logout);
    target.lnLogout = Utils.castView(view, ViewIds.ln_logout, "field 'lnLogout'", LinearLayout.class);
    if (view != null) {
      viewLnLogout = view;
      // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables,
      // so a fast double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(ViewIds.ln_setting);
    target.lnSetting = Utils.castView(view, ViewIds.ln_setting, "field 'lnSetting'", LinearLayout.class);
    if (view != null) {
      viewLnSetting = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_title_menu);
    target.tvTitleMenu = Utils.castView(view, ViewIds.tv_title_menu, "field 'tvTitleMenu'", TextView.class);
    if (view != null) {
      viewTvTitleMenu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    target.tvTitleHome = Utils.castView(source.findViewById(ViewIds.tv_title_home), ViewIds.tv_title_home, "field 'tvTitleHome'", TextView.class);
    target.lnMenuFirst = Utils.castView(source.findViewById(ViewIds.ln_menu_first), ViewIds.ln_menu_first, "field 'lnMenuFirst'", LinearLayout.class);
    target.lnMenuSecond = Utils.castView(source.findViewById(ViewIds.ln_menu_second), ViewIds.ln_menu_second, "field 'lnMenuSecond'", LinearLayout.class);
    target.progressBar = Utils.castView(source.findViewById(ViewIds.progress_bar), ViewIds.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Home and cancel are click-only: no target field is set for them.
    view = source.findViewById(ViewIds.ln_home);
    if (view != null) {
      viewLnHome = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(ViewIds.img_cancel);
    if (view != null) {
      viewImgCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MainSureDMSActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.drawer = null;
    target.rvMenuFirst = null;
    target.rvMenuSecond = null;
    target.imgHomeMenu = null;
    target.lnLogout = null;
    target.lnSetting = null;
    target.tvTitleMenu = null;
    target.tvTitleHome = null;
    target.lnMenuFirst = null;
    target.lnMenuSecond = null;
    target.progressBar = null;

    // Listeners are detached only where a view was found during binding.
    if (viewLnLogout != null) {
      viewLnLogout.setOnClickListener(null);
      viewLnLogout = null;
    }
    if (viewLnSetting != null) {
      viewLnSetting.setOnClickListener(null);
      viewLnSetting = null;
    }
    if (viewTvTitleMenu != null) {
      viewTvTitleMenu.setOnClickListener(null);
      viewTvTitleMenu = null;
    }
    if (viewLnHome != null) {
      viewLnHome.setOnClickListener(null);
      viewLnHome = null;
    }
    if (viewImgCancel != null) {
      viewImgCancel.setOnClickListener(null);
      viewImgCancel = null;
    }
  }
}
