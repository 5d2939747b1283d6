// Stand-in for Realm's RealmObject (io.realm). Realm's AAR holds native code that cannot load in the
// JVM under Robolectric; here a model class just extends this to be kept by the stand-in Realm.
package io.realm;

/**
 * Empty, unlike Realm's.
 */
public abstract class RealmObject {
}
