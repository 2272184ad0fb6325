/*
 * Groups TranscoderEntry records into named buckets and remembers bucket names in the order they
 * were first registered. getOrCreateBucket returns the list stored in the map itself, so adding to
 * it changes that bucket. findClasses walks the buckets in registration order to collect resource
 * classes reachable from a data class. Both methods lock on the instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class TranscoderRegistry {
    /**
     * Bucket names in first-registration order, which fixes the order findClasses visits buckets
     * and so the order of its results.
     */
    public final ArrayList keys = new ArrayList<>();
    /**
     * Maps a bucket name to its List of TranscoderEntry.
     */
    public final HashMap buckets = new HashMap<>();



    /**
     * An entry matches when its data class is the requested class or a supertype, and its resource
     * class is cls2 or a subtype. For example, a request for (String, Object) matches an entry
     * (CharSequence to Integer) and adds Integer. The contains check drops repeats across buckets,
     * and the result is an empty list, not null, when nothing matches.
     */
    public final synchronized <T, R> List<Class<R>> findClasses(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String orCreateBucket : (ArrayList<String>) this.keys) {
            List<TranscoderEntry> list = (List) buckets.get(orCreateBucket);
            if (list == null) {
            } else {
                for (TranscoderEntry entry : list) {
                    if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public final synchronized List<TranscoderEntry<?, ?>> getOrCreateBucket(String str) {
        List list;
        // The contains check keeps each name listed once, so repeated calls do not make
        // findClasses visit a bucket twice.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List) this.buckets.get(str);
        // The first request for a name creates and stores an empty list, so the caller never gets
        // null.
        if (list == null) {
            list = new ArrayList();
            buckets.put(str, list);
        }
        return list;
    }
    public static final class TranscoderEntry<T, R> {
        public final Class<T> dataClass;
        public final ResourceDecoder<T, R> transcoder;
        public final Class<R> resourceClass;

        public TranscoderEntry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> transcoder2) {
            dataClass = cls;
            resourceClass = cls2;
            transcoder = transcoder2;
        }
    }
}
