// Stand-in for Realm's RealmResults (io.realm). Realm's AAR holds native code that cannot load in
// the JVM under Robolectric. Here: the objects a query found, as a list, which can delete them
// from the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * A fixed snapshot, unlike Realm's live, auto-updating results.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes the objects found from the store (inside a transaction); false if there were none. */
    public boolean deleteAllFromRealm() {
        boolean any = !items.isEmpty();
        for (E item : items) {
            realm.delete((RealmObject) item);
        }
        items.clear();
        return any;
    }
}
