/*
 * Loads typefaces from the fonts/ asset folder, so a path of "a.ttf" reads "fonts/a.ttf", and
 * memoizes each one by path in a single shared map locked on itself.
 */
package app.resources.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceCache {
    public static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    public static Typeface loadTypeface(Context context,  String path) {
        synchronized (cache) {
            // A failed load is not stored, so every later call for that path retries and again
            // yields null.
            if (cache.indexOfKey(path) < 0) {
                try {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", path));
                    cache.put(path, t);
                    return t;
                } catch (RuntimeException e) {
                    // Font asset could not be loaded
                    return null;
                }
            }

            return cache.getOrDefault(path, null);
        }
    }
}
