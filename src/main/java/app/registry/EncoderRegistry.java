/*
 * Keeps EncoderEntry pairs in insertion order and, under the instance lock, finds the first
 * ResourceEncoder whose registered type equals or is a supertype of the requested class.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList<>();


    /**
     * A linear scan in list order, so earlier entries win. For example, with entries for
     * CharSequence and then String, a String request returns the CharSequence encoder. It returns
     * null when nothing matches, including when the list is empty.
     */
    public final synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            // Every element of entries must be an EncoderEntry, or this cast throws.
            EncoderEntry entry = (EncoderEntry) entries.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }
    public static final class EncoderEntry<T> {
        public final ResourceEncoder<T> encoder;
        public final Class<T> type;

        public EncoderEntry(Class<T> cls, ResourceEncoder<T> resourceEncoder) {
            this.type = cls;
            this.encoder = resourceEncoder;
        }
    }
}
