package com.brarozo.sureportal.views.textfield_boxes;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.textfield.TextChangeListener;
import app.ui.textfield.TextFieldBoxesFocusChangeListener;
import app.ui.textfield.TextFieldBoxesTextWatcher;

/**
 * A boxed text field: it wraps the ExtendedEditText given as its child in the layout and shows an
 * error line under it. The field is "activated" while it holds text (or has focus); setError shows
 * a message until the text changes again (validate), unless manualValidateError is set, when the
 * caller clears it. The text change watcher hears each new text with the error state.
 */
public class TextFieldBoxes extends LinearLayout {
    public EditText editText;
    public InputMethodManager inputMethodManager;
    public TextChangeListener textChangeWatcher;
    public boolean activated;
    public boolean keepActivated;
    public boolean manualValidateError;
    public boolean hasError;
    public final TextView errorLabel;

    public TextFieldBoxes(Context context) {
        this(context, null);
    }

    public TextFieldBoxes(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFieldBoxes(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        errorLabel = new TextView(context);
        errorLabel.setTextColor(Color.RED);
        errorLabel.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && editText == null; i++) {
            if (getChildAt(i) instanceof EditText) {
                editText = (EditText) getChildAt(i);
            }
        }
        addView(errorLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (editText != null) {
            editText.addTextChangedListener(new TextFieldBoxesTextWatcher(this));
            editText.setOnFocusChangeListener(new TextFieldBoxesFocusChangeListener(this));
            if (editText.getText().length() > 0) {
                activate(false);
            }
        }
    }

    public void setSimpleTextChangeWatcher(TextChangeListener textChangeWatcher) {
        this.textChangeWatcher = textChangeWatcher;
    }

    @Override
    public boolean isActivated() {
        return activated;
    }

    /** Marks the field as in use (the label above the text); animated has nothing to animate here. */
    public void activate(boolean animated) {
        activated = true;
        setSelected(true);
    }

    public void deactivate() {
        activated = false;
        setSelected(false);
    }

    /** Moves the focus into the text (or out of it); an empty field is active only while focused. */
    public void setHasFocus(boolean hasFocus) {
        if (editText == null) {
            return;
        }
        if (hasFocus) {
            activate(true);
            if (!editText.hasFocus()) {
                editText.requestFocus();
            }
        } else {
            if (editText.getText().length() == 0 && !keepActivated) {
                deactivate();
            }
            if (editText.hasFocus()) {
                editText.clearFocus();
            }
        }
    }

    public void setError(String errorText, boolean giveFocus) {
        hasError = errorText != null;
        errorLabel.setText(errorText);
        updateCounterText(false);
        if (giveFocus) {
            setHasFocus(true);
        }
    }

    /** The text changed: an earlier error no longer applies. */
    public void validate() {
        hasError = false;
        updateCounterText(false);
    }

    /** Shows or hides the line under the field to match the error state. */
    public void updateCounterText(boolean animated) {
        errorLabel.setVisibility(hasError ? View.VISIBLE : View.GONE);
    }
}
