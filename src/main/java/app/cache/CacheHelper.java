package app.cache;

import android.content.Context;
import android.util.Log;

import app.cache2.UserPrefs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores JSON strings through UserPrefs and reads them back as lists of T.
 */
public class CacheHelper<T> {

    public Context context;
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();


    public CacheHelper(Context context) {
        this.context = context;
    }

    public void saveToCache(String key, String cacheName, String cacheValue) {
        UserPrefs.setPreference(context, key, cacheName, cacheValue);
    }

    /**
     * Returns an empty list when nothing is stored under the key. If the stored JSON fails to
     * parse as type, the entry is removed so later loads start empty.
     */
    public List<T> loadFromCache(String key, String cacheName, Type type) {
        List<T> cacheList = new ArrayList<>();
        try {
            String cacheJson = UserPrefs.getSharedPreferenceString(context, key, cacheName);
            if ((cacheJson != null) && (cacheJson.length() > 0)) {
                cacheList = gson.fromJson(cacheJson, type);
            }
        } catch (Exception e) {
            UserPrefs.removePreference(context, key, cacheName);
            Log.e("CachingUtils", e.getMessage());
        }
        return cacheList;
    }
}
