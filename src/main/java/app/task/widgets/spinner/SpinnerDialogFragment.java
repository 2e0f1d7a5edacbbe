/*
 * Shows a searchable list of SpinnerItem rows in a centred dialog sized to most of the screen. Its
 * arguments must hold a parcelable SpinnerItem list under "LIST_ITEM" and a title under "TITLE".
 * onViewCreated builds the SpinnerAdapter from that list and gives it a
 * SpinnerAdapterCallbackImpl, so row taps can reach this fragment. A row tap then goes through
 * selectionListener to the SPSpinner, which the caller must assign before any tap. Views are found
 * through a per-fragment cache that onDestroyView empties.
 */
package app.task.widgets.spinner;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class SpinnerDialogFragment extends ProgressFragment {
    /**
     * Built in onViewCreated; null until then.
     */
    public SpinnerAdapter adapter;
    /**
     * Maps each view id to the view found in the current view hierarchy; created lazily by
     * _$_findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Must be set before any row is tapped; ItemClickListener throws when it is null.
     */
    public SelectionListener selectionListener;

    public interface SelectionListener {
        // The spinner that opened this dialog; a tapped row becomes its selection.
        com.brarozo.sureportal.views.widgets.spinner.SPSpinner getSpinner();
    }

    /**
     * An inner class, so each instance is bound to the fragment that created it. ItemClickListener
     * casts the adapter's callback to this type to reach the fragment.
     */
    public final class SpinnerAdapterCallbackImpl implements SpinnerAdapter.SpinnerAdapterCallback {
        // The dialog this callback was created for.
        public SpinnerDialogFragment getFragment() {
            return SpinnerDialogFragment.this;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // Each window call below re-reads the dialog and its window and throws if either is
        // missing, so this fragment must be shown as a dialog.
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        window.setGravity(Gravity.CENTER);
        Dialog dialog2 = this.getDialog();
        if (dialog2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialog!!");
        Window window2 = dialog2.getWindow();
        if (window2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Requesting the no-title feature has to happen before the window's content is set, which
        // is why it is done here in onCreateView.
        window2.requestFeature(Window.FEATURE_NO_TITLE);
        Dialog dialog3 = this.getDialog();
        if (dialog3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialog!!");
        Window window3 = dialog3.getWindow();
        if (window3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Keeps the keyboard hidden when the dialog opens, even though the layout holds the
        // edt_search field.
        window3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Dialog dialog4 = this.getDialog();
        if (dialog4 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog4, "dialog!!");
        Window window4 = dialog4.getWindow();
        if (window4 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        WindowManager.LayoutParams attributes = window4.getAttributes();
        attributes.windowAnimations = R.style.DialogAnimation;
        // Inflated with no parent, so the layout's root parameters are not applied here; the
        // window size is set later in onStart.
        View inflate = layoutInflater.inflate(R.layout.layout_spinner_dialog, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "rootView");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops a later view hierarchy from being handed views of the
        // destroyed one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Resources resources = getResources();
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        // Sizes the window to 90% of screen width and 80% of screen height, truncated. For
        // example, a 1080 by 1920 pixel display gives a 972 by 1536 window.
        double d2 = (double) resources.getDisplayMetrics().widthPixels;
        Double.isNaN(d2);
        int i = (int) (d2 * 0.9d);
        Resources resources2 = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
        double d3 = (double) resources2.getDisplayMetrics().heightPixels;
        Double.isNaN(d3);
        int i2 = (int) (d3 * 0.8d);
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        UiHelper.setWindowBackground(0, window);
        Dialog dialog2 = this.getDialog();
        if (dialog2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialog!!");
        Window window2 = dialog2.getWindow();
        if (window2 != null) {
            window2.setLayout(i, i2);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // Missing arguments, a missing second arguments read or a missing list each end in an
        // exception instead of an empty dialog.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The companion getter results are not used; the literal keys read below match the
            // LIST_ITEM and TITLE constants in SpinnerKeys.
            SpinnerKeys.companion.getListItemKey();
            ArrayList parcelableArrayList = arguments.getParcelableArrayList("LIST_ITEM");
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.txt_title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txt_title");
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                SpinnerKeys.companion.getTitleKey();
                textView.setText(arguments2.getString("TITLE"));
                // The layout manager gets scrolling turned on. Fixed size lets the list skip
                // re-measuring itself when the adapter contents change.
                CustomRecycleViewLayoutManager customRecycleViewLayoutManager =
                        new CustomRecycleViewLayoutManager(getContext());
                customRecycleViewLayoutManager.setScrollingEnabled(true);
                ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setLayoutManager(customRecycleViewLayoutManager);
                ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setHasFixedSize(true);
                if (parcelableArrayList != null) {
                    this.adapter = new SpinnerAdapter(parcelableArrayList);
                    SpinnerAdapter spinnerAdapter = this.adapter;
                    if (spinnerAdapter != null) {
                        // The callback has to be set before any row can be tapped, since
                        // ItemClickListener throws on a null callback.
                        spinnerAdapter.callback = new SpinnerAdapterCallbackImpl();
                        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rcv_list);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv_list");
                        // The search field's watcher and the close icon's listener both keep a
                        // reference to this fragment.
                        recyclerView.setAdapter(this.adapter);
                        ((EditText) _$_findCachedViewById(ViewIds.edt_search)).addTextChangedListener(
                                new SearchTextWatcher(this));
                        ((ImageView) _$_findCachedViewById(ViewIds.img_close)).setOnClickListener(
                                new CloseClickListener(this));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Returns null without caching while the fragment has no view. Otherwise the lookup result,
     * even null, is stored under its id, and a stored null causes a fresh search next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
