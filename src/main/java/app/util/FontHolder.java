/*
 * Pairs a host activity with a typeface in one mutable object that can be passed around as a unit.
 */
package app.util;

import android.graphics.Typeface;

import app.base2.BaseActivity;

public class FontHolder {
    public Typeface typeface;
    public BaseActivity host;

    public FontHolder(BaseActivity host, Typeface typeface) {
        this.host = host;
        this.typeface = typeface;
    }

}
