/*
 * Shows a list of SpinnerItems in a centered, untitled dialog sized to 90% by 80% of the screen,
 * with a title, a search field and a close icon. The title and list come from the fragment's
 * arguments under the SpinnerArgs keys. onViewCreated builds a SpinnerAdapter over the list and
 * gives it an AdapterItemListener. When a row is chosen, that listener writes the choice into the
 * SPSpinnerView supplied by callback and closes the dialog. Child views are looked up by id
 * through a map cache, which is cleared when the view is destroyed.
 */
package app.ui.spinner;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.text.UiHelper;

import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

import java.util.ArrayList;
import java.util.HashMap;

public final class SpinnerDialogFragment
        extends ProgressFragment {

    // region INTERFACE

    public interface SpinnerCallback {
        // The spinner view that opened this dialog; the picked row becomes its selection.
        SPSpinnerView getSpinnerView();
    }

    // endregion INTERFACE


    // region OVERRIDE


    //region ON_CREATE_VIEW
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState) {

        // getDialog() must return a dialog here, so the fragment has to be shown as a dialog;
        // requestFeature only works before the window's content is set.
        Dialog dialogNotNull = this.getDialog();
        Window dialogWindowNotNull = dialogNotNull.getWindow();
        dialogWindowNotNull.setGravity(Gravity.CENTER);

        dialogNotNull = this.getDialog();
        dialogWindowNotNull = dialogNotNull.getWindow();
        dialogWindowNotNull.requestFeature(Window.FEATURE_NO_TITLE);

        dialogNotNull = this.getDialog();
        dialogWindowNotNull = dialogNotNull.getWindow();
        dialogWindowNotNull.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialogNotNull = this.getDialog();
        dialogWindowNotNull = dialogNotNull.getWindow();
        dialogWindowNotNull.getAttributes().windowAnimations = com.brarozo.sureportal.R.style.DialogAnimation;

        // Inflating with a null parent drops the root's layout params from the XML; the dialog's
        // size comes from setLayout in onStart instead.
        android.view.View rootView = inflater.inflate(com.brarozo.sureportal.R.layout.layout_spinner_dialog, null);

        return rootView;
    }
    //endregion

    //region ON_DESTROY_VIEW
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the cache keeps later lookups from returning views of the destroyed view tree.
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }
    //endregion

    //region ON_START
    @Override
    public void onStart() {
        super.onStart();

        Resources r = this.getResources();

        android.util.DisplayMetrics metrics = r.getDisplayMetrics();
        // Example: a 1080 by 1920 pixel screen gives a 972 by 1536 dialog, with fractions
        // truncated by the int casts.
        double widthRatio = 0.9;
        double heightRatio = 0.8;

        int widthPixels = metrics.widthPixels;
        double width = widthPixels * widthRatio;

        int widthFull = (int) width;

        int heightPixels = metrics.heightPixels;
        double height = heightPixels * heightRatio;

        int heightFull = (int) height;
        Dialog dialogNotNull = this.getDialog();
        Window dialogWindowNotNull = dialogNotNull.getWindow();

        UiHelper.setWindowBackground(0, dialogWindowNotNull);
        dialogNotNull = this.getDialog();
        dialogWindowNotNull = dialogNotNull.getWindow();

        dialogWindowNotNull.setLayout(widthFull, heightFull);
    }
    //endregion

    //region ON_VIEW_CREATED
    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get arguments
        Bundle argsNotNull = this.getArguments();

        // getArguments() must be non-null and should hold the list and title under the SpinnerArgs
        // keys.
        ArrayList<SpinnerItem> listItem = argsNotNull.getParcelableArrayList(SpinnerArgs.companion.getListItemKey());

        // Set dialog title
        TextView txtTitle = (TextView) this._$_findCachedViewById(ViewIds.txt_title);

        Bundle argsNotNullSet = this.getArguments();

        txtTitle.setText(argsNotNullSet.getString(SpinnerArgs.companion.getTitleKey()));

        // Set adapter
        CustomRecycleViewLayoutManager ma = new CustomRecycleViewLayoutManager(this.getContext());
        ma.setScrollingEnabled(true);
        RecyclerView rvList = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list);

        rvList.setLayoutManager(ma);
        ((RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list)).setHasFixedSize(true);

        // The adapter is kept in a field and gets its listener before it is attached to the list.
        SpinnerAdapter adapter = new SpinnerAdapter(listItem);
        this.adapter = adapter;

        // Set item selection listener
        this.adapter.listener = new AdapterItemListener();

        RecyclerView rvListSet = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list);

        rvListSet.setAdapter(this.adapter);

        final EditText etSearch = (EditText) this._$_findCachedViewById(ViewIds.edt_search);
        etSearch.addTextChangedListener(new SearchTextWatcher(this));

        ImageView imgClose = (ImageView) this._$_findCachedViewById(ViewIds.img_close);

        imgClose.setOnClickListener(new CloseClickListener(this));
    }
    //endregion ON_VIEW_CREATED

    // endregion OVERRIDE


    // region CORE

    //region ON_ITEM_SELECTED
    /**
     * Receives the row picked in the adapter, hands it to the owning spinner view and closes the dialog.
     */
    final class AdapterItemListener implements SpinnerAdapter.ItemListener {

        /**
         * callback must be set, or this throws. The spinner's item and label are updated before
         * the optional dialogListener is told, and the dialog is dismissed last.
         */
        @Override
        public void onItemSelected(SpinnerItem item, int index) {
            // callback is read only when a row is chosen, so it may be set any time before then.
            SpinnerDialogFragment.SpinnerCallback onCloseListener = SpinnerDialogFragment.this.callback;
            SPSpinnerView totalView = onCloseListener.getSpinnerView();
            totalView.selectedItem = item;
            TextView txtTitleSp = (TextView) totalView._$_findCachedViewById(ViewIds.txt_title_sp);
            // Reads back the item just stored, so the label shows the new selection's title.
            SpinnerItem selectedItem = totalView.selectedItem;
            txtTitleSp.setText(selectedItem.title);
            totalView.setSelectedNull(false);
            SPSpinnerView.ItemSelectedListener itemSelectedListener = totalView
                    .dialogListener;
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(item, index);
            }
            SpinnerDialogFragment.this.dismiss();
        }
    }
    //endregion ON_ITEM_SELECTED

    // endregion CORE


    // region DATA
    public SpinnerDialogFragment.SpinnerCallback callback;

    public SpinnerAdapter adapter;

    /**
     * Raw map from view id to found View, created on first lookup.
     */
    public HashMap cachedViews;
    // endregion DATA

    public View _$_findCachedViewById(int viewId) {
        // On a miss the view is searched in getView() and stored; with no view yet it returns null
        // and stores nothing. A null search result is stored too, so that id is searched again on
        // each call.
        cachedViews = (cachedViews == null) ? new HashMap() : cachedViews;
        View viewInCache = (View) cachedViews.get(viewId);

        if (viewInCache == null) {
            View view = getView();

            if (view == null) {
                return null;
            }

            viewInCache = view.findViewById(viewId);
            cachedViews.put(viewId, viewInCache);
        }

        return viewInCache;
    }
}
