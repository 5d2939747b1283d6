// Stand-in for Realm's RealmConfiguration (io.realm). Realm's AAR holds native code that cannot load
// in the JVM under Robolectric. A configuration here is one in-memory store: every Realm opened with
// it sees the same objects, for as long as the process lives.
package io.realm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmConfiguration {

    final boolean allowWritesOnUiThread;
    /** The objects of each class, by primary key. */
    final Map<Class<?>, LinkedHashMap<Object, RealmObject>> store = new HashMap<>();

    private RealmConfiguration(Builder builder) {
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public static class Builder {
        private boolean allowWritesOnUiThread;

        /** Whether transactions may run on the main (UI) thread. */
        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
