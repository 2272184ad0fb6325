package app.registry;

import java.util.ArrayList;

import load.ResourceDecoder;

public final class DecoderList {
    public final ArrayList entries = new ArrayList<>();

    /**
     * Pairs a decoder with the data class it accepts; both are fixed once constructed.
     */
    public static final class DecoderEntry<T> {
        public final Class<T> dataType;
        public final ResourceDecoder<T> decoder;

        public DecoderEntry(Class<T> dataClass, ResourceDecoder<T> decoder) {
            this.dataType = dataClass;
            this.decoder = decoder;
        }
    }
}
