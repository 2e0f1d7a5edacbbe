// Stand-in for io.realm.annotations.Ignore (Realm Java). The in-memory store keeps whole objects, so
// an ignored field is simply not copied by copyToRealmOrUpdate onto an existing row.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
