package app.util;

import io.realm.Realm;

import app.data.realm.entity.ResourceEntity;

import android.content.Context;

import io.realm.RealmQuery;

public class LocalizedStrings {
    /**
     * GET STRING FROM DATABASE
     * IF NOT FOUND -> GET FROM RESOURCE
     *
     * @param resId it is string resources id
     * @return string from database or resource
     */
    public static String getLocalizedString(Context context, int resId) {
        // get key string from resource
        String key = context.getResources().getResourceEntryName(resId);
        // get default string from resource
        String defaultString = context.getString(resId);
        // get string from database (key)
        Realm realm = Realm.getDefaultInstance();
        realm.checkIfValid();
        RealmQuery<ResourceEntity> resourceEntityRealmQuery = new RealmQuery<>(realm, ResourceEntity.class);
        // The lookup uses the resource entry name, e.g. R.string.app_title gives the key
        // "app_title".
        resourceEntityRealmQuery.equalTo("key", key);
        ResourceEntity resourceEntity = resourceEntityRealmQuery.findFirst();
        // Falls back to the bundled resource text when no row has this key.
        String currentStringFromDatabase = defaultString;
        // if matching on database -> get database string
        if (resourceEntity != null) {
            currentStringFromDatabase = resourceEntity.getValue();
        }
        // The value is read into a plain String before closing, so nothing returned depends on the
        // open database.
        realm.close();

        return currentStringFromDatabase;
    }

    /**
     * Same as getLocalizedString.
     */
    public static String getString(Context context, int resId) {
        return getLocalizedString(context, resId);
    }

    /**
     * Same as getLocalizedString.
     */
    public static String getText(Context context, int resId) {
        return getLocalizedString(context, resId);
    }

    /**
     * Same as getLocalizedString (the name LangUtils callers use).
     */
    public static String getStringFromR(Context context, int resId) {
        return getLocalizedString(context, resId);
    }

    /**
     * Same as getLocalizedString.
     */
    public static String getStringFromResource(Context context, int resId) {
        return getLocalizedString(context, resId);
    }
}
