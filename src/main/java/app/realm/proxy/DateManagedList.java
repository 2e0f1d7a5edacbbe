/*
 * Stores java.util.Date elements in a native OsList on top of ManagedList. Reads cast the stored
 * element back to Date. Writes go through OsList static native calls: a null becomes a null entry
 * and any other date is stored as its getTime() value in epoch milliseconds.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

public final class DateManagedList extends ManagedList {

    public DateManagedList(BaseRealm baseRealm, OsList osList, Class<?> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public Object get(int index) {
        // A null element passes the cast and comes back as null.
        return (Date) osList.a(index);
    }

    @Override
    public void checkValue(Object value) {
        // Null is accepted because add, insert and set each store it as a null entry.
        if (value == null) {
            return;
        }
        // A non-Date value would fail the casts in add, insert and set with ClassCastException, so
        // it is reported here as IllegalArgumentException, with both class names in the message.
        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Date.class.getName(),
                            value.getClass().getName()));
        }
    }

    @Override
    public void add(Object value) {
        Date date = (Date) value;
        if (date == null) {
            OsList.nativeAddNull(osList.b);
        } else {
            // The value is stored as epoch milliseconds, so new Date(0) is stored as 0.
            OsList.nativeAddDate(osList.b, date.getTime());
        }
    }

    @Override
    public void insert(int index, Object value) {
        Date date = (Date) value;
        if (date == null) {
            OsList.nativeInsertNull(osList.b, index);
        } else {
            OsList.nativeInsertDate(osList.b, index, date.getTime());
        }
    }

    @Override
    public void set(int index, Object value) {
        Date date = (Date) value;
        if (date == null) {
            OsList.nativeSetNull(osList.b, index);
        } else {
            OsList.nativeSetDate(osList.b, index, date.getTime());
        }
    }
}
