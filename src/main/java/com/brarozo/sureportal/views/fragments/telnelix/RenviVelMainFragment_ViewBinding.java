/*
 * Fills RenviVelMainFragment's view fields from source, one required lookup per field, and gives
 * six of those views a debouncing click listener that calls the fragment's onClick. Each clickable
 * view is also held in a field of this binding, so unbind can detach its listener after clearing
 * the fragment's fields. unbind may run once; a second call throws.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the fields of RenviVelMainFragment to views in source. All six clickable views go
 * to the one onClick, which tells them apart by view id.
 */
public class RenviVelMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public RenviVelMainFragment target;

  /**
   * Clickable views are kept here as well, because unbind nulls the fragment's fields before it
   * detaches the listeners.
   */
  public View menuView;

  public View listView;

  public View fabView;

  public View fabFileView;

  public View fabFolderView;

  public View homeUrlView;

  public RenviVelMainFragment_ViewBinding(final RenviVelMainFragment target,
      View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; a missing id or wrong type throws, naming the field in the
    // message.
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spCategory'", Spinner.class);
    target.rvNewDocument = Utils.findRequiredViewAsType(source, R.id.rv_new_documents, "field 'rvNewDocument'", SPRecyclerView.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'rvDocument'", SPRecyclerView.class);
    target.lnMain = Utils.findRequiredViewAsType(source, R.id.ln_folder_document, "field 'lnMain'", LinearLayout.class);
    target.lnEmpty = Utils.findRequiredViewAsType(source, R.id.ln_empty, "field 'lnEmpty'", LinearLayout.class);
    // For views with a click handler, lookup and cast are split so the plain View can be stored in
    // menuView and given a listener.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onClick'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    menuView = view;
    // Drops rapid repeat clicks, then passes the clicked view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_list, "field 'imgList' and method 'onClick'");
    target.imgList = Utils.castView(view, R.id.img_list, "field 'imgList'", ImageView.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_file, "field 'fabFile' and method 'onClick'");
    target.fabFile = Utils.castView(view, R.id.fab_file, "field 'fabFile'", FloatingActionButton.class);
    fabFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_folder, "field 'fabFolder' and method 'onClick'");
    target.fabFolder = Utils.castView(view, R.id.fab_folder, "field 'fabFolder'", FloatingActionButton.class);
    fabFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutFab, lnUrl and scrollView are bound as fields only, with no listener.
    target.layoutFab = Utils.findRequiredViewAsType(source, R.id.layout_fab, "field 'layoutFab'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_home_url, "field 'imgHomeUrl' and method 'onClick'");
    target.imgHomeUrl = Utils.castView(view, R.id.img_home_url, "field 'imgHomeUrl'", ImageView.class);
    homeUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lnUrl = Utils.findRequiredViewAsType(source, R.id.ln_url, "field 'lnUrl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'scrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the field be cleared first, so any later unbind throws.
    RenviVelMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCategory = null;
    target.rvNewDocument = null;
    target.rvDocument = null;
    target.lnMain = null;
    target.lnEmpty = null;
    target.imgMenu = null;
    target.imgList = null;
    target.fab = null;
    target.fabFile = null;
    target.fabFolder = null;
    target.layoutFab = null;
    target.imgHomeUrl = null;
    target.lnUrl = null;
    target.scrollView = null;

    // Detaching each listener drops the reference to the fragment that it captured.
    menuView.setOnClickListener(null);
    menuView = null;
    listView.setOnClickListener(null);
    listView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    fabFileView.setOnClickListener(null);
    fabFileView = null;
    fabFolderView.setOnClickListener(null);
    fabFolderView = null;
    homeUrlView.setOnClickListener(null);
    homeUrlView = null;
  }
}
