/*
 * Keeps an ordered, raw-typed list of entries, each pairing a data class with an Encoder for that
 * class.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class DecoderList {
    public final ArrayList entries = new ArrayList<>();

    /**
     * An immutable pairing whose class field is the part a lookup can match against.
     */
    public static final class DecoderEntry<T> {
        public final Class<T> dataType;
        public final Encoder<T> decoder;

        public DecoderEntry(Class<T> dataClass, Encoder<T> decoder) {
            this.dataType = dataClass;
            this.decoder = decoder;
        }
    }
}
