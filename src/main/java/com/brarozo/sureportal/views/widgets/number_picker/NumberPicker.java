package com.brarozo.sureportal.views.widgets.number_picker;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.task.widgets.numberpicker.events.NumberPickerEvent;
import app.task.widgets.numberpicker.listeners.NumberPickerListener;

/**
 * A whole number with a minus button, the number (which can be typed) and a plus button. The
 * buttons step by one within min..max; a typed number is taken when the user is done typing or
 * leaves the field. The listener hears each change the user makes, with how it was made.
 */
public class NumberPicker extends LinearLayout {
    private final EditText displayEditText;
    private NumberPickerListener valueChangedListener;
    private int min = 0;
    private int max = 999999;
    private int value = 1;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> change(value - 1, NumberPickerEvent.DECREMENT));
        addView(minus);
        displayEditText = new EditText(context);
        displayEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        displayEditText.setGravity(Gravity.CENTER);
        displayEditText.setMinEms(2);
        displayEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                takeTyped();
            }
            return false;
        });
        displayEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                takeTyped();
            }
        });
        addView(displayEditText);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> change(value + 1, NumberPickerEvent.INCREMENT));
        addView(plus);
        displayEditText.setText(String.valueOf(value));
    }

    private void takeTyped() {
        try {
            change(Integer.parseInt(displayEditText.getText().toString().trim()), NumberPickerEvent.MANUAL);
        } catch (NumberFormatException e) {
            displayEditText.setText(String.valueOf(value));
        }
    }

    private void change(int newValue, NumberPickerEvent event) {
        int bounded = Math.max(min, Math.min(max, newValue));
        boolean changed = bounded != value;
        setValue(bounded);
        if (changed && valueChangedListener != null) {
            valueChangedListener.onValueChange(this, value, event);
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        String text = String.valueOf(value);
        if (!text.equals(displayEditText.getText().toString())) {
            displayEditText.setText(text);
        }
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public EditText getDisplayEditText() {
        return displayEditText;
    }

    public void setValueChangedListener(NumberPickerListener listener) {
        this.valueChangedListener = listener;
    }
}
