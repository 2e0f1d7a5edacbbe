package com.brarozo.sureportal.views.widgets.currency_edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.widgets.currency.CurrencyFormatWatcher;

import java.util.Locale;

/**
 * A money field: what the user types is shown formatted as currency for the locale (the
 * CurrencyFormatWatcher does it), and the plain number is kept as the raw value.
 */
public class CurrencyEditText extends AppCompatEditText {
    private long rawValue;
    private Locale locale = Locale.getDefault();
    private Locale defaultLocale = Locale.US;
    private Integer decimalDigits;
    private boolean allowNegativeValues;

    public CurrencyEditText(Context context) {
        super(context);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new CurrencyFormatWatcher(this));
    }

    /** Shows the value, formatted. */
    public void setValue(long value) {
        setText(String.valueOf(value));
    }

    public long getRawValue() {
        return rawValue;
    }

    public void setRawValue(long rawValue) {
        this.rawValue = rawValue;
    }

    public boolean areNegativeValuesAllowed() {
        return allowNegativeValues;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    public void setDefaultLocale(Locale defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    /** Null: the currency's own number of decimals. */
    public Integer getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(Integer decimalDigits) {
        this.decimalDigits = decimalDigits;
    }
}
