package com.welvorio.spchipinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.chips.core.model.ChipItemData;
import app.chips.model.ChipItem;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A field of chips (people, labels...): the chips wrap over lines, followed by a text box. Typing
 * shows the items of the filterable list whose label or info contains the text; tapping one adds
 * it as a chip. A chip's "×" removes it (unless chips are not deletable). Listeners hear each chip
 * added or removed, with the new number of chips, and each change of the typed text.
 */
public class ChipsInput extends LinearLayout {

    public interface ChipsListener {
        void onChipAdded(ChipItem chip, int newSize);

        void onChipRemoved(ChipItem chip, int newSize);

        default void onTextChanged(CharSequence text) {
        }
    }

    private final FlexboxLayout chipsLayout;
    private final EditText editText;
    private final ListView filterListView;
    private final List<ChipItem> chips = new ArrayList<>();
    private final List<ChipsListener> listeners = new ArrayList<>();
    private final List<ChipItem> filterableList = new ArrayList<>();
    private final List<ChipItem> shownFilterItems = new ArrayList<>();
    private boolean chipDeletable = true;
    private boolean showListFilter = true;
    private boolean chipDetailShown = true;
    private boolean chipIconEnabled = true;
    private int maxHeight;

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipsInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        chipsLayout = new FlexboxLayout(context);
        chipsLayout.setFlexWrap(FlexWrap.WRAP);
        addView(chipsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setMinEms(4);
        chipsLayout.addView(editText);
        filterListView = new ListView(context);
        filterListView.setVisibility(GONE);
        addView(filterListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        filterListView.setOnItemClickListener((parent, view, position, id) -> {
            ChipItem picked = shownFilterItems.get(position);
            editText.setText("");
            addChip(picked);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int chipCount = chips.size();
                for (ChipsListener listener : new ArrayList<>(listeners)) {
                    listener.onTextChanged(s);
                }
                if (chips.size() > chipCount) {
                    // the typed text became a chip: it leaves the box (its empty text makes no chip)
                    editText.setText("");
                    return;
                }
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void addChipsListener(ChipsListener listener) {
        listeners.add(listener);
    }

    /** Makes this the only listener. */
    public void setChipsListener(ChipsListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    /** Whether the user may type (and so pick from the filter list). */
    public void setEditable(boolean editable) {
        editText.setEnabled(editable);
        editText.setVisibility(editable ? VISIBLE : GONE);
    }

    /** Whether a chip shows its info after its label. */
    public void setChipDetailShown(boolean shown) {
        this.chipDetailShown = shown;
        refreshChips();
    }

    /** Whether a chip starts with a round icon. */
    public void setChipIconEnabled(boolean enabled) {
        this.chipIconEnabled = enabled;
        refreshChips();
    }

    public EditText getEditText() {
        return editText;
    }

    public void setFilterableList(List<? extends ChipItem> list) {
        filterableList.clear();
        if (list != null) {
            filterableList.addAll(list);
        }
        filter(editText.getText().toString());
    }

    public void setShowListFilter(boolean show) {
        this.showListFilter = show;
        filter(editText.getText().toString());
    }

    public void setChipDeletable(boolean deletable) {
        this.chipDeletable = deletable;
        refreshChips();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        refreshChips();
    }

    public List<ChipItem> getSelectedChipList1() {
        return new ArrayList<>(chips);
    }

    public void addChip(ChipItem chip) {
        chips.add(chip);
        refreshChips();
        filter(editText.getText().toString());
        for (ChipsListener listener : new ArrayList<>(listeners)) {
            listener.onChipAdded(chip, chips.size());
        }
    }

    public void addChip(String label, String info, String code, int typeAction, ColorStateList background) {
        addChip(new ChipItemData(label, info, code, typeAction, background));
    }

    public void removeChipById(Object id) {
        for (ChipItem chip : new ArrayList<>(chips)) {
            if (id != null && id.equals(chip.getId())) {
                removeChip(chip);
            }
        }
    }

    /**
     * Removes every chip; each removal is reported to the listeners.
     */
    public void removeAllChips() {
        for (ChipItem chip : new ArrayList<>(chips)) {
            removeChip(chip);
        }
    }

    public void removeChipByCode(String code) {
        for (ChipItem chip : new ArrayList<>(chips)) {
            if (code != null && code.equals(chip.getCode())) {
                removeChip(chip);
            }
        }
    }

    public void removeChipByLabel(String label) {
        for (ChipItem chip : new ArrayList<>(chips)) {
            if (label != null && label.equals(chip.getLabel())) {
                removeChip(chip);
            }
        }
    }

    private void removeChip(ChipItem chip) {
        chips.remove(chip);
        refreshChips();
        filter(editText.getText().toString());
        for (ChipsListener listener : new ArrayList<>(listeners)) {
            listener.onChipRemoved(chip, chips.size());
        }
    }

    private void refreshChips() {
        chipsLayout.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (ChipItem chip : chips) {
            TextView chipView = new TextView(getContext());
            boolean deletable = chipDeletable && isEnabled();
            String text = chip.getLabel();
            if (chipDetailShown && chip.getInfo() != null && !chip.getInfo().isEmpty() && !chip.getInfo().equals(text)) {
                text = text + " - " + chip.getInfo();
            }
            if (chipIconEnabled) {
                text = "● " + text;
            }
            chipView.setText(deletable ? text + "  ×" : text);
            chipView.setTextColor(Color.WHITE);
            int padding = Math.round(8 * density);
            chipView.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(16 * density);
            // a tint of pressed/focused states only: its default colour fills the chip at rest
            shape.setColor(chip.getBackground() != null ? chip.getBackground().getDefaultColor() : Color.GRAY);
            chipView.setBackground(shape);
            if (deletable) {
                chipView.setOnClickListener(v -> removeChip(chip));
            }
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, padding / 2, padding / 2);
            chipsLayout.addView(chipView, params);
        }
        chipsLayout.addView(editText);
    }

    /** The filterable items not chosen yet whose label or info holds the text (none for no text). */
    private void filter(String text) {
        shownFilterItems.clear();
        String query = text.trim().toLowerCase(Locale.getDefault());
        if (showListFilter && !query.isEmpty()) {
            for (ChipItem item : filterableList) {
                boolean chosen = false;
                for (ChipItem chip : chips) {
                    // by its id; where one of them carries none, by its code (a label's chip carries the label
                    // as its code); by its label where codes are missing too
                    if (chip.getId() != null && item.getId() != null ? chip.getId().equals(item.getId())
                            : chip.getCode() != null && item.getCode() != null
                            ? chip.getCode().equals(item.getCode()) || chip.getCode().equals(item.getLabel())
                            : chip.getLabel() != null && chip.getLabel().equals(item.getLabel())) {
                        chosen = true;
                    }
                }
                String label = item.getLabel() == null ? "" : item.getLabel().toLowerCase(Locale.getDefault());
                String info = item.getInfo() == null ? "" : item.getInfo().toLowerCase(Locale.getDefault());
                if (!chosen && (label.contains(query) || info.contains(query))) {
                    shownFilterItems.add(item);
                }
            }
        }
        List<String> rows = new ArrayList<>();
        for (ChipItem item : shownFilterItems) {
            rows.add(item.getInfo() == null || item.getInfo().isEmpty() ? item.getLabel() : item.getLabel() + "\n" + item.getInfo());
        }
        filterListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        filterListView.setVisibility(shownFilterItems.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // no maximum, in a scrolling form: the list is measured with its rows (unspecified, only the first)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
