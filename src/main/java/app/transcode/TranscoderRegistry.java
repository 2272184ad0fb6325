/*
 * Records which data class can be transcoded into which resource class and reports the resource
 * classes reachable from a given data class. Lookups hold the registry's monitor, while the
 * entries themselves sit in a public list.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {

    public final ArrayList<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    /**
     * Returns the requested class alone when no transcoding is needed. Otherwise it returns each
     * entry whose input accepts dataClass and whose output is a subtype of resourceClass, in list
     * order with duplicates dropped. For example, a Bitmap to byte[] entry queried with (Bitmap,
     * byte[]) gives [byte[]], while (Bitmap, Object) already returns [Object] at the first test.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <Z, R> List<Class<R>> getTranscoders(
            final Class<Z> dataClass, final Class<R> resourceClass) {
        final List<Class<R>> result = new ArrayList<>();

        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }

        for (final TranscoderEntry<?, ?> entry : entries) {
            if (entry.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !result.contains(entry.resourceClass)) {
                result.add((Class<R>) entry.resourceClass);
            }
        }

        // An empty list means no registered entry reaches resourceClass.
        return result;
    }

    /**
     * Immutable triple of input class, output class and the transcoder between them.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final Transcoder<Z, R> transcoder;

        public TranscoderEntry(final Class<Z> fromClass, final Class<R> toClass,
                               final Transcoder<Z, R> transcoder) {
            this.dataClass = fromClass;
            this.resourceClass = toClass;
            this.transcoder = transcoder;
        }
    }
}
