package com.brarozo.sureportal.views.widgets.spinner_searchable;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.task.widgets.search.SearchableAdapter;
import app.task.widgets.searchablespinner.listeners.OnSpinnerItemSelectedListener;

/**
 * A spinner whose list can be searched: it shows the selected item; a tap opens a dialog with a
 * search box over the list, where typing filters the adapter (when it is Filterable) and a tap on
 * a row selects it, then tells the listener its place in the whole list. A small progress
 * indicator shows while items load.
 */
public class SearchableSpinner extends FrameLayout {
    private final FrameLayout selectedHolder;
    private final ProgressBar loadingView;
    private final EditText searchEditText;
    private ListAdapter adapter;
    private OnSpinnerItemSelectedListener onItemSelectedListener;
    private int selectedPosition = -1;

    public SearchableSpinner(Context context) {
        this(context, null);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedHolder = new FrameLayout(context);
        addView(selectedHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        searchEditText = new EditText(context);
        searchEditText.setHint("Tìm kiếm");
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter instanceof Filterable) {
                    ((Filterable) adapter).getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnClickListener(v -> openSearch());
    }

    /** The search box of the list dialog (the same one each time the dialog opens). */
    public EditText getmSearchEditText() {
        return searchEditText;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        selectedPosition = -1;
        selectedHolder.removeAllViews();
    }

    public void setOnItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Selects the item at this position and tells the listener, as a tap does (the callers chain
     * their loads on it: a department's books, then a book's types; a product type's products).
     */
    public void setSelectedItem(int position) {
        if (show(position) && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedHolder.getChildAt(0), position, adapter.getItemId(position));
        }
    }

    /** Shows the item at this position as the selection. */
    private boolean show(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        selectedPosition = position;
        selectedHolder.removeAllViews();
        selectedHolder.addView(adapter instanceof SearchableAdapter
                ? ((SearchableAdapter) adapter).createItemView(position)
                : adapter.getView(position, null, selectedHolder));
        return true;
    }

    /** Visibility of the loading indicator (View.VISIBLE / View.GONE). */
    public void setStatusLoading(int visibility) {
        loadingView.setVisibility(visibility);
    }

    private void openSearch() {
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (searchEditText.getParent() != null) {
            ((ViewGroup) searchEditText.getParent()).removeView(searchEditText);
        }
        searchEditText.setText("");
        content.addView(searchEditText);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        content.addView(listView);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object picked = adapter.getItem(position);
            dialog.dismiss();
            if (adapter instanceof Filterable) {
                ((Filterable) adapter).getFilter().filter(null, count -> select(picked));
            } else {
                setSelectedItem(position);
            }
        });
        dialog.setOnCancelListener(d -> {
            if (adapter instanceof Filterable) {
                ((Filterable) adapter).getFilter().filter(null);
            }
        });
        dialog.show();
    }

    /** After the filter is cleared, the picked item is found again in the whole list, selected, then told. */
    private void select(Object picked) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == picked) {
                setSelectedItem(i);
                return;
            }
        }
    }
}
