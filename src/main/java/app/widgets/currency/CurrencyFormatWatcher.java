/*
 * Reformats a CurrencyEditText after each edit. It filters the text, stores the parsed number as
 * the raw value, writes back the formatted text and puts the cursor after the last digit.
 * isSelfChanging skips the callback caused by its own setText, and lastValue holds the last shown
 * text.
 */
package app.widgets.currency;

import app.util.AppUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarozo.sureportal.views.widgets.currency_edittext.CurrencyEditText;

public class CurrencyFormatWatcher implements TextWatcher {
    public String lastValue;
    public boolean isSelfChanging;
    public CurrencyEditText editText;

    public CurrencyFormatWatcher(CurrencyEditText editText) {
        this.editText = editText;
        this.lastValue = "";
        isSelfChanging = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Skip the callback caused by our own setText call
        if (isSelfChanging) {
            isSelfChanging = false;
            return;
        }

        isSelfChanging = true;

        String value = s.toString();
        if (value.length() < 1) {
            lastValue = "";
            editText.setRawValue(0L);
            editText.setText("");
            return;
        }

        // With negatives allowed, '-' and '/' also survive the filter.
        if(editText.areNegativeValuesAllowed())
            value = value.replaceAll("[^0-9/-]","");
        else
            value = value.replaceAll("[^0-9]","");
        // If parsing or formatting throws IllegalArgumentException (NumberFormatException is
        // one), the previously shown text is restored and the raw value is left as it was.
        String currencyFormat = lastValue;
        try {
            Long rawValue = null;
            // A lone '-', or nothing left after filtering, is still formatted, but the raw value
            // stays as it was.
            if (!value.equals("") && !value.equals("-")) {
                // Long.valueOf throws for text like 1-2 or for more digits than a long holds.
                rawValue = Long.valueOf(value);
            }
            currencyFormat = AppUtils.formatCurrency(value, editText.getLocale(), editText.getDefaultLocale(),
                        editText.getDecimalDigits());
            if (rawValue != null) {
                editText.setRawValue(rawValue);
            }
        }catch (IllegalArgumentException ignored) {
        }
        editText.setText(currencyFormat);


        lastValue = currencyFormat;

        // Place the cursor right after the last digit
        int currentWithoutFormatLength = 0;
        String currentWithFormat = editText.getText().toString();
        // Finds the index of the last digit: for 12,345 VND it is 5, so the cursor goes to 6, just
        // before the suffix.
        for (int i = 0; i < currentWithFormat.length(); i++) {
            if (Character.isDigit(currentWithFormat.charAt(i)))
                currentWithoutFormatLength = i;
        }
        currentWithoutFormatLength++;
        // With no digits the index stays 0 and becomes 1; the selection is skipped only when the
        // text is empty.
        if (currentWithFormat.length() >= currentWithoutFormatLength) {
            editText.setSelection(currentWithoutFormatLength);
        }
    }

}
