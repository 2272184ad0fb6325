/*
 * Holds a dirty flag, a hash-map cache and an array-set pool, all starting empty, plus a
 * change-listener interface.
 */
package app.task;

import java.util.HashMap;

import collection.ArraySet;

public final class CacheRegistry {

    public boolean dirty;
    public final HashMap cache;
    public final ArraySet pool;

    public CacheRegistry() {
        this.dirty = false;
        pool = new ArraySet<>(0);
        cache = new HashMap<>();
    }

    public static interface Listener {
        void onChanged();
    }

}
