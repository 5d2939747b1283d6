// Stand-in for Realm's PrimaryKey (io.realm.annotations). Realm's AAR holds native code that cannot
// load in the JVM under Robolectric; this stand-in store (io.realm.Realm) reads the annotation to
// keep one object per key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
