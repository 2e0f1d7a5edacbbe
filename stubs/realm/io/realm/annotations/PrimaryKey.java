// Stand-in for io.realm.annotations.PrimaryKey (Realm Java). Marks the field that createObject(Class,
// key) sets and copyToRealmOrUpdate matches on. A model without it is keyed by a field named "id"
// (any case), as the app's models are (see RealmStore.primaryKeyField).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
