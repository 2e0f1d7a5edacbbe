package app.storage.cache;

import com.orhanobut.hawk.Hawk;

/**
 * The app's key-value cache (Hawk), as the screens write and read single entries by key
 * ("SERVER_NAME", "TOKEN_FIREBASE", "LIST_NOTIFICATION", ...). UserPrefs reads the same entries.
 */
public final class CacheStore {

    private CacheStore() {
    }

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }

    public static <T> T get(String key) {
        return Hawk.get(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return Hawk.get(key, defaultValue);
    }
}
